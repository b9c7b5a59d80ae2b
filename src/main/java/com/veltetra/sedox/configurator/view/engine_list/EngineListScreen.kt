/*
 * Binds the Hilt-supplied view model to the base view, which receives its state, its event stream
 * and the model itself as executor.
 */
package com.veltetra.sedox.configurator.view.engine_list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun EngineListScreen(
    model: EngineListViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below started.
    val state by model.state.collectAsStateWithLifecycle()
    EngineListBaseView.Compose(
        state = state,
        events = model.event,
        executor = model
    )
}
