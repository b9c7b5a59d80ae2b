/*
 * Wires a Hilt-supplied view model into the home view as state, events and executor.
 */
package com.veltetra.sedox.configurator.view.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun HomeScreen(model: HomeViewModel = hiltViewModel()) {
    // Each new state value recomposes this function.
    val state = model.state.collectAsState()
    HomeBaseView.Compose(
        state = state.value,
        events = model.event,
        executor = model
    )
}
