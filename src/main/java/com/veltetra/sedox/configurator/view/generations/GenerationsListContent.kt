/*
 * Fills a lazy list with a two-column grid of generations, one list item per pair from the state.
 * Each cell's click is built from the executor, and an ad banner is placed under any row whose
 * index AdManager selects.
 */
package com.veltetra.sedox.configurator.view.generations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.veltetra.sedox.configurator.base.IExecutor
import com.veltetra.sedox.configurator.domain.model.Generation
import com.veltetra.sedox.configurator.domain.service.AdManager
import com.veltetra.sedox.configurator.view.common.AdmobBanner
import com.veltetra.sedox.configurator.view.common.GridItem

/**
 * Implementing the function type lets an instance be passed wherever a LazyListScope content
 * lambda is expected; state.items is read on each invocation.
 */
internal class GenerationsListContent(
    private val state: GenerationsListState,
    private val executor: IExecutor<GenerationsListAction>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        val items = state.items
        // Each list item is a row of up to two generations
        lazyListScope.itemsIndexed(items) { index: Int, pair: Pair<Generation, Generation?> ->
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // The label is the name followed directly by makeGenerationYear(), with no
                    // separator added here.
                    GridItem(
                        imageUrl = pair.first.photo,
                        name = "${pair.first.name}${pair.first.makeGenerationYear()}",
                        onClick = firstGenerationClick(executor, pair)
                    )
                    // The spacer comes before the optional second cell, so a row with a null
                    // second still keeps the 16 dp gap after the first cell.
                    Spacer(modifier = Modifier.width(16.dp))
                    pair.second?.let {
                        GridItem(
                            imageUrl = it.photo,
                            name = "${it.name}${it.makeGenerationYear()}",
                            onClick = secondGenerationClick(executor, it)
                        )
                    }
                }
                // The index counts rows, not generations: index 2 is the third row, holding the
                // fifth and sixth generations.
                if (AdManager.isAdPosition(index)) {
                    // The banner sits in the same Column, so it scrolls as part of this row's
                    // item, with 16 dp above and below and no horizontal padding.
                    AdmobBanner(modifier = Modifier.padding(0.dp, vertical = 16.dp))
                }
            }
        }
    }
}
