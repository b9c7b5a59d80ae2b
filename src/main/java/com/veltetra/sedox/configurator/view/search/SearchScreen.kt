/*
 * Wires the Hilt-provided view model to the shared base view, passing its state, its event stream
 * and itself as the executor.
 */
package com.veltetra.sedox.configurator.view.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun SearchScreen(
    viewModel: SearchViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below started.
    val state by viewModel.state.collectAsStateWithLifecycle()
    
    SearchBaseView.Compose(
        state = state,
        events = viewModel.event,
        executor = viewModel
    )
}
