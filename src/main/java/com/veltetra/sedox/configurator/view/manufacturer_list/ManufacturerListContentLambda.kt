/*
 * Fills a lazy column with rows of manufacturer cards, taken from the state's items list, where
 * each entry is a pair whose second member can be null. An instance is passed where a
 * LazyListScope builder is expected and is invoked with that scope. Card clicks go to the executor
 * through click objects. A banner ad is added below rows whose index AdManager selects.
 */
package com.veltetra.sedox.configurator.view.manufacturer_list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.veltetra.sedox.configurator.base.IExecutor
import com.veltetra.sedox.configurator.domain.service.AdManager
import com.veltetra.sedox.configurator.view.common.AdmobBanner
import com.veltetra.sedox.configurator.view.common.GridItem

internal class ManufacturerListContentLambda(
    private val state: ManufacturerListState,
    private val executor: IExecutor<ManufacturerListAction>,
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyColumn: LazyListScope) {
        val items = state.items

        // There is one list item per pair, so 3 entries give 3 rows even if the last has no second
        // card. A null key makes Compose key rows by position.
        lazyColumn.items(
            count = items.size,
            key = null,
            contentType = { null },
            itemContent = { index ->
                // Each row shows a pair of manufacturers; the second one may be absent.
                val item = items[index]
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        GridItem(
                            imageUrl = item.first.brandLogoUrl,
                            name = item.first.name.orEmpty(),
                            onClick = ManufacturerCardClick(executor = executor, item = item),
                        )
                        // The spacer is added even when the second card is missing, so a lone
                        // first card still has a 16 dp gap after it.
                        Spacer(modifier = Modifier.width(16.dp))
                        item.second?.let {
                            GridItem(
                                imageUrl = it.brandLogoUrl,
                                name = it.name.orEmpty(),
                                onClick = ManufacturerCardClickSecond(executor = executor, item = it),
                            )
                        }
                    }
                    // The banner sits inside the same list item as that row's cards, so item
                    // indexes stay equal to pair indexes.
                    if (AdManager.isAdPosition(index)) {
                        AdmobBanner(modifier = Modifier.padding(horizontal = 0.dp, vertical = 16.dp))
                    }
                }
            },
        )
    }
}
