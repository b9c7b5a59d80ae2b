/*
 * Gets the Hilt view model, collects its state with lifecycle awareness, and hands the state, its
 * event and the view model to DealersListBaseView.
 */
package com.veltetra.sedox.configurator.view.dealers_list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun DealersListScreen(
    viewModel: DealersListViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    DealersListBaseView.Compose(state, viewModel.event, viewModel)
}
