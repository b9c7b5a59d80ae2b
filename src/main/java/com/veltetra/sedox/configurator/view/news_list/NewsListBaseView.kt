/*
 * Renders the news screen. Compose lays out the dialogs and a scrolling list, and ArticleItem
 * draws one article card, which the list repeats for each article. State is read only for loading,
 * errorMessage and articles, and each tap or dismissal goes out as a NewsListAction through the
 * executor. The top bar is the shared newsListTopBar value.
 */
package com.veltetra.sedox.configurator.view.news_list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.veltetra.sedox.configurator.R
import com.veltetra.sedox.configurator.base.BaseView
import com.veltetra.sedox.configurator.base.IExecutor
import com.veltetra.sedox.configurator.domain.model.ArticleListItem
import com.veltetra.sedox.configurator.ui.theme.listDecoratorColor
import com.veltetra.sedox.configurator.ui.theme.supportTextColor
import com.veltetra.sedox.configurator.ui.theme.vehicleTypeListBg
import com.veltetra.sedox.configurator.view.common.DefaultStateImage
import com.veltetra.sedox.configurator.view.common.LoadingIndicator
import com.veltetra.sedox.configurator.view.common.SimpleErrorDialog
import kotlinx.coroutines.flow.Flow

/**
 * The feed's articles in feed order: image, title, description and date; a tap opens the article.
 */
object NewsListBaseView : BaseView<NewsListState?, Unit, NewsListAction> {
    @Composable
    override fun Compose(state: NewsListState?, events: Flow<Unit>, executor: IExecutor<NewsListAction>) {
        if (state?.loading == true) LoadingIndicator.Dialog()
        state?.errorMessage?.let { SimpleErrorDialog(it) { executor(NewsListAction.DismissErrorDialog) } }
        // The body is drawn even when state is null. In that case orEmpty gives an empty list, so
        // only the top bar and an empty column show.
        Scaffold(topBar = newsListTopBar) { padding ->
            LazyColumn(Modifier.padding(padding).fillMaxSize()) {
                items(state?.articles.orEmpty()) { article ->
                    ArticleItem(article) { executor(NewsListAction.NewsClick(article)) }
                    // The divider is emitted inside each item after its card, so the last article
                    // also gets one beneath it.
                    HorizontalDivider(thickness = 1.dp, color = listDecoratorColor)
                }
            }
        }
    }

    @Composable
    private fun ArticleItem(article: ArticleListItem, onClick: () -> Unit) {
        // clickable sits before padding, so a tap anywhere on the card, padding included, opens
        // the article. The background likewise fills the padded area.
        Column(
            Modifier
                .fillMaxWidth()
                .background(vehicleTypeListBg)
                .clickable(onClick = onClick)
                .padding(16.dp)
        ) {
            // The image takes the full card width at a fixed 180 dp height, whatever the size of
            // its source.
            DefaultStateImage(
                url = article.imageUrl,
                modifier = Modifier.fillMaxWidth().height(180.dp),
                contentDescription = stringResource(R.string.news_item_image)
            )
            Text(article.title, color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            Text(article.description, color = supportTextColor, fontSize = 15.sp)
            // Formatting the date needs a Context, taken from the composition. A null result still
            // emits the date line, as empty text.
            Text(article.getFormattedDate(LocalContext.current).orEmpty(), color = supportTextColor, fontSize = 13.sp)
        }
    }
}
