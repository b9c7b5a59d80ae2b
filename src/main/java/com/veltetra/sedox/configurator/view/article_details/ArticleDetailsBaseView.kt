/*
 * Renders the article held in the state below a toolbar whose back arrow sends NavigateBack. Until
 * the state has an article, the scaffold body stays empty, but the toolbar still shows. The column
 * scrolls as a whole, and the HTML body is converted to plain text each time it is drawn.
 */
package com.veltetra.sedox.configurator.view.article_details

import android.text.Html
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import com.veltetra.sedox.configurator.ui.theme.supportTextColor
import com.veltetra.sedox.configurator.view.common.DefaultStateImage
import com.veltetra.sedox.configurator.view.common.Toolbar
import kotlinx.coroutines.flow.Flow

/**
 * One article: title, date, image and its content as text (the feed's HTML markup dropped).
 */
object ArticleDetailsBaseView : BaseView<ArticleDetailsState?, Unit, ArticleDetailsAction> {
    @Composable
    override fun Compose(state: ArticleDetailsState?, events: Flow<Unit>, executor: IExecutor<ArticleDetailsAction>) {
        Scaffold(
            topBar = { Toolbar.Arrow(stringResource(R.string.title_news)) { executor(ArticleDetailsAction.NavigateBack) } }
        ) { padding ->
            val article = state?.article ?: return@Scaffold
            // The first padding keeps the column clear of the toolbar; the 16 dp padding sits
            // inside the scroll area, so it scrolls with the content.
            Column(
                Modifier
                    .padding(padding)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
            ) {
                Text(article.title, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                // A null formatted date shows as an empty line instead of removing the row.
                Text(article.getFormattedDate(LocalContext.current).orEmpty(), color = supportTextColor, fontSize = 13.sp)
                // The 8 dp vertical padding comes after the 200 dp height, so it falls inside that
                // height rather than adding to it.
                DefaultStateImage(
                    url = article.imageUrl,
                    modifier = Modifier.fillMaxWidth().height(200.dp).padding(vertical = 8.dp),
                    contentDescription = stringResource(R.string.news_item_image)
                )
                // FROM_HTML_MODE_COMPACT separates blocks with single newlines; toString drops the
                // styling spans, and trim removes the leading and trailing whitespace left by the
                // markup.
                Text(
                    Html.fromHtml(article.content, Html.FROM_HTML_MODE_COMPACT).toString().trim(),
                    color = Color.White,
                    fontSize = 16.sp
                )
            }
        }
    }
}
