/*
 * Draws the dealer screen. Compose sets up the scaffold and hands the list body to
 * DealerListContent. Item draws one tappable text row, and dealerClick builds the tap handler,
 * wrapped in ItemOnClick, that sends DealerClick for one dealer through the executor.
 */
package com.veltetra.sedox.configurator.view.where_to_buy

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.veltetra.sedox.configurator.R
import com.veltetra.sedox.configurator.base.BaseView
import com.veltetra.sedox.configurator.base.IExecutor
import com.veltetra.sedox.configurator.domain.model.Dealer
import com.veltetra.sedox.configurator.view.common.Toolbar

import kotlinx.coroutines.flow.Flow

/**
 * One row per country; tapping a row sends DealerClick with that country's first dealer.
 */
object WhereToBuyBaseView : BaseView<WhereToBuyState?, Unit, WhereToBuyAction> {

    @Composable
    override fun Compose(state: WhereToBuyState?, events: Flow<Unit>, executor: IExecutor<WhereToBuyAction>) {
        // The toolbar shows the localized title and sends NavigateBack whether or not state has
        // loaded.
        Scaffold(
            topBar = { Toolbar.Arrow(stringResource(R.string.where_to_buy)) { executor(WhereToBuyAction.NavigateBack) } }
        ) { paddingValues ->
            // A null state leaves the body empty under the top bar.
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(paddingValues),
                content = DealerListContent(state ?: return@Scaffold, executor)
            )
        }
    }

    /**
     * A row takes only a title and a handler, so the caller decides which dealer a tap stands for.
     */
    @Composable
    fun Item(title: String, onClick: () -> Unit) {
        // clickable comes before padding, so the whole padded row responds to taps.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
            color = Color.White,
            fontSize = 17.sp
        )
    }
}

/**
 * Each call returns a new handler bound to the given dealer. The action is sent only when the
 * handler runs, not when it is built.
 */
internal fun dealerClick(executor: IExecutor<WhereToBuyAction>, dealer: Dealer): () -> Unit =
    ItemOnClick { executor(WhereToBuyAction.DealerClick(dealer)) }
