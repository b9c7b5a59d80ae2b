/*
 * Registers a root-graph destination whose navigation arguments come from
 * ArticleDetailsScreenArgs, then passes the view model's state, events and the view model itself,
 * as action executor, to ArticleDetailsBaseView.
 */
package com.veltetra.sedox.configurator.view.article_details

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootNavGraph

@RootNavGraph
@Destination(navArgsDelegate = ArticleDetailsScreenArgs::class)
@Composable
fun ArticleDetailsScreen(
    model: ArticleDetailsViewModel = hiltViewModel(),
) {
    // Collection stops while the lifecycle is below STARTED, and the latest state is read on
    // recomposition.
    val state = model.state.collectAsStateWithLifecycle()
    ArticleDetailsBaseView.Compose(
        state = state.value,
        events = model.event,
        executor = model,
    )
}
