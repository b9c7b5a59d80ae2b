/*
 * Fills a lazy list with a two-column grid of vehicle models. Each entry of state.items is one
 * row: the first model is always drawn, the second only when present, and taps go to the executor.
 * The class is itself a LazyListScope receiver function, so a lazy column can take it directly as
 * its content block. It keeps no state of its own and reads state.items on every invocation. Ad
 * banners appear under rows whose index AdManager marks as an ad position.
 */
package com.veltetra.sedox.configurator.view.models_list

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
import com.veltetra.sedox.configurator.domain.model.VehicleModel
import com.veltetra.sedox.configurator.domain.service.AdManager
import com.veltetra.sedox.configurator.view.common.AdmobBanner
import com.veltetra.sedox.configurator.view.common.GridItem

internal class ModelsListBaseViewContent(
    private val state: ModelsListState,
    private val executor: IExecutor<ModelsListAction>,
) : (LazyListScope) -> Unit {
    /**
     * Adds exactly one lazy item per pair rather than per model, so three pairs give three list
     * items.
     */
    override fun invoke(listScope: LazyListScope) {
        val itemPairs = state.items
        // With key null, Compose keys each item by its position, so any remembered item state
        // follows the index rather than the model when the list contents change.
        listScope.items(
            count = itemPairs.size,
            key = null,
            contentType = ModelsListBaseViewContentType(itemPairs)
        ) { index ->
            // Each entry shows up to two models side by side in one row.
            val pair: Pair<VehicleModel, VehicleModel?> = itemPairs[index]
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The first item's click handler receives the whole pair, while the second item's
                // handler receives only its own model.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                    content = {
                        GridItem(
                            Modifier,
                            pair.first.modelPhoto,
                            pair.first.name ?: "",
                            ModelsListBaseViewFirstItemClick(
                                executor = executor,
                                pair = pair
                            ),
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        val second = pair.second
                        if (second != null) {
                            // Second is null when a row holds a single model; the first item and
                            // the spacer are still drawn, leaving the right side empty.
                            // A missing name shows as empty text rather than skipping the item.
                            GridItem(
                                Modifier,
                                second.modelPhoto,
                                second.name ?: "",
                                ModelsListBaseViewItemClick(
                                    executor = executor,
                                    model = second
                                ),
                            )
                        }
                    }
                )
                // The check uses the row index, not a model index. The banner sits inside the same
                // item's column, so it scrolls with the row above it and has 16 dp of padding
                // above and below.
                if (AdManager.isAdPosition(index)) {
                    AdmobBanner(
                        modifier = Modifier.padding(vertical = 16.dp)
                    )
                }
            }
        }
    }
}
