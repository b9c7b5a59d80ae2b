/*
 * Builds the dealer rows of a lazy list. As a function over LazyListScope, it adds one clickable
 * item for each dealer in the state, and puts a thin divider after each one.
 */
package com.veltetra.sedox.configurator.view.where_to_buy

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.unit.dp
import com.veltetra.sedox.configurator.base.IExecutor
import com.veltetra.sedox.configurator.domain.model.Dealer
import com.veltetra.sedox.configurator.ui.theme.listDecoratorColor

internal class DealerListContent(
    private val state: WhereToBuyState,
    private val executor: IExecutor<WhereToBuyAction>
) : (LazyListScope) -> Unit {

    override fun invoke(list: LazyListScope) {
        list.items(state.dealers) { dealer: Dealer ->

            WhereToBuyBaseView.Item(
                title = dealer.country.orEmpty(),
                onClick = dealerClick(executor, dealer)
            )

            HorizontalDivider(thickness = 1.dp, color = listDecoratorColor)
        }

    }
}
