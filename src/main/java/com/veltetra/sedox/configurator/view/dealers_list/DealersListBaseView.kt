/*
 * Lists dealers under a toolbar titled with their country. The back arrow sends NavigateBack, and
 * tapping a row sends DealerClick with that row's dealer. A null state or null dealer list gives
 * an empty list under the generic title. Each row, including the last, is followed by a 1 dp
 * divider.
 */
package com.veltetra.sedox.configurator.view.dealers_list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.veltetra.sedox.configurator.R
import com.veltetra.sedox.configurator.base.BaseView
import com.veltetra.sedox.configurator.base.IExecutor
import com.veltetra.sedox.configurator.domain.model.Dealer
import com.veltetra.sedox.configurator.ui.theme.listDecoratorColor
import com.veltetra.sedox.configurator.ui.theme.supportTextColor
import com.veltetra.sedox.configurator.view.common.Toolbar

import kotlinx.coroutines.flow.Flow

/**
 * The dealers of one country, each row showing its name and city.
 */
object DealersListBaseView : BaseView<DealersListState?, Unit, DealersListAction> {

    @Composable
    override fun Compose(state: DealersListState?, events: Flow<Unit>, executor: IExecutor<DealersListAction>) {
        // All dealers share one country, so the first one names it; with none, a generic title.
        val title = state?.dealers?.firstOrNull()?.country ?: stringResource(R.string.select_dealer)
        Scaffold(topBar = { Toolbar.Arrow(title) { executor(DealersListAction.NavigateBack) } }) { paddingValues ->
            LazyColumn(Modifier.fillMaxSize().padding(paddingValues)) {
                // A null state or list becomes zero rows; no key is given, so rows are tracked by
                // their position.
                items(state?.dealers.orEmpty()) { dealer ->
                    DealerItem(dealer) { executor(DealersListAction.DealerClick(dealer)) }
                    HorizontalDivider(thickness = 1.dp, color = listDecoratorColor)
                }
            }
        }
    }

    @Composable
    private fun DealerItem(dealer: Dealer, onClick: () -> Unit) {
        // clickable comes before padding, so the whole row, including its 16 dp margin, responds
        // to taps.
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
            // A missing name or city shows as empty text, so every row keeps the same two-line
            // layout.
            Text(dealer.name.orEmpty(), color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            Text(dealer.city.orEmpty(), color = supportTextColor, fontSize = 14.sp)
        }
    }
}
