/*
 * Draws the generation list from a nullable GenerationsListState and maps taps to
 * GenerationsListAction values through the executor. Compose layers the loading and error dialogs
 * over a Scaffold whose back arrow sends NavigateBack, then fills a 16dp-spaced LazyColumn from
 * GenerationsListContent. The two top-level builders create tap handlers from a pair or from a
 * single Generation.
 */
package com.veltetra.sedox.configurator.view.generations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.veltetra.sedox.configurator.base.BaseView
import com.veltetra.sedox.configurator.base.IExecutor
import com.veltetra.sedox.configurator.domain.model.Generation
import com.veltetra.sedox.configurator.view.common.LoadingIndicator
import com.veltetra.sedox.configurator.view.common.SimpleErrorDialog
import com.veltetra.sedox.configurator.view.common.Toolbar
import kotlinx.coroutines.flow.Flow

/**
 * Generations of the picked model, two to a row, under a toolbar titled with the model.
 */
object GenerationsListBaseView : BaseView<GenerationsListState?, Unit, GenerationsListAction> {
    @Composable
    override fun Compose(state: GenerationsListState?, events: Flow<Unit>, executor: IExecutor<GenerationsListAction>) {
        if (state?.loading == true) LoadingIndicator.Dialog()
        state?.errorMessage?.let { SimpleErrorDialog(it) { executor(GenerationsListAction.DismissErrorDialog) } }
        Scaffold(
            topBar = { Toolbar.Arrow(state?.modelName.orEmpty()) { executor(GenerationsListAction.NavigateBack) } }
        ) { padding ->
            state ?: return@Scaffold
            LazyColumn(
                modifier = Modifier.padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                content = GenerationsListContent(state, executor)
            )
        }
    }
}

/**
 * Only the pair's first element, which is non-null by type, is used. The nullable second element
 * is ignored, so a pair with a null second still gets a working handler.
 */
internal fun firstGenerationClick(
    executor: IExecutor<GenerationsListAction>,
    pair: Pair<Generation, Generation?>
): () -> Unit = secondGenerationClick(executor, pair.first)

/**
 * The lambda captures the given generation. It sends the name, or an empty string for null, and
 * then the id, the order GenerationClick takes.
 */
internal fun secondGenerationClick(
    executor: IExecutor<GenerationsListAction>,
    generation: Generation
): () -> Unit = { executor(GenerationsListAction.GenerationClick(generation.name.orEmpty(), generation.id)) }
