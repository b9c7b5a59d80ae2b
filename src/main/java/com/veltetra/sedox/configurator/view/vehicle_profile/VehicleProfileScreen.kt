/*
 * Observes the view model's state with lifecycle awareness and passes the current value, the event
 * stream and the view model itself to the base view.
 */
package com.veltetra.sedox.configurator.view.vehicle_profile

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun VehicleProfileScreen(
    viewModel: VehicleProfileViewModel = hiltViewModel()
) {
    val state = viewModel.state.collectAsStateWithLifecycle()
    VehicleProfileBaseView.Compose(state.value, viewModel.event, viewModel)
}
