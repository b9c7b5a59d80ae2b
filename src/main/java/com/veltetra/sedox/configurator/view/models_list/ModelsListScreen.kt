/*
 * Gets the Hilt view model, collects its state with lifecycle awareness, and passes the state, the
 * event stream and the model itself as executor to the base view.
 */
package com.veltetra.sedox.configurator.view.models_list

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun ModelsListScreen(
    model: ModelsListViewModel = hiltViewModel(),
) {
    val state = model.state.collectAsStateWithLifecycle()
    ModelsListBaseView.Compose(
        state = state.value,
        events = model.event,
        executor = model
    )
}
