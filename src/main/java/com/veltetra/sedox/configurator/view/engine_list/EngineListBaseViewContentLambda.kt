/*
 * Fills a lazy list with one row per engine from the state, wiring each row's click to the action
 * executor. It also places an ad banner inside the rows whose index counts as an ad position.
 */
package com.veltetra.sedox.configurator.view.engine_list

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.veltetra.sedox.configurator.base.IExecutor
import com.veltetra.sedox.configurator.domain.service.AdManager
import com.veltetra.sedox.configurator.view.common.AdmobBanner

internal class EngineListBaseViewContentLambda(
    private val state: EngineListState,
    private val executor: IExecutor<EngineListAction>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // The list is read once here, so all row lambdas index this same snapshot.
        val engines = state.engines
        // With a null key, rows are keyed by position, and contentType yields null for every row,
        // so all rows share one type.
        lazyColumn.items(
            count = engines.size,
            key = null,
            contentType = {
                engines[it]
                null
            },
            itemContent = { index ->
                val engine = engines[index]
                EngineListBaseView.EngineItem(
                    engine = engine,
                    onClick = EngineItemClick(executor, engine)
                )
                if (AdManager.isAdPosition(index)) {
                    // The banner sits in the same item, below the engine row.
                    AdmobBanner(
                        modifier = Modifier.padding(top = 16.dp)
                    )
                }
            }
        )
    }
}
