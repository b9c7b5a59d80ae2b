/*
 * Binds the view model to the stateless base view, which receives its state, events and actions.
 */
package com.veltetra.sedox.configurator.view.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun SupportScreen(model: SupportViewModel = hiltViewModel()) {
    // Collection pauses while the lifecycle is below started.
    val state by model.state.collectAsStateWithLifecycle()
    SupportBaseView.Compose(
        state = state,
        events = model.event,
        executor = model,
    )
}
