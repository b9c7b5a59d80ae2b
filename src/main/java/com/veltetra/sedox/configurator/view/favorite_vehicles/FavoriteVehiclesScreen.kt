/*
 * Binds the Hilt-provided view model to the base view, passing its state, events and itself as
 * executor.
 */
package com.veltetra.sedox.configurator.view.favorite_vehicles

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun FavoriteVehiclesScreen(
    model: FavoriteVehiclesViewModel = hiltViewModel()
) {
    val state = model.state.collectAsStateWithLifecycle()
    // Draws nothing while the state is still null.
    FavoriteVehiclesBaseView.Compose(
        state = state.value ?: return,
        events = model.event,
        executor = model
    )
}
