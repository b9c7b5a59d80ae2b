/*
 * Entry composable that takes its view model from Hilt unless a caller passes one in.
 */
package com.veltetra.sedox.configurator.view.generations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun GenerationsListScreen(model: GenerationsListViewModel = hiltViewModel()) {
    // The state flow is collected only while the lifecycle is at least STARTED.
    val state by model.state.collectAsStateWithLifecycle()
    GenerationsListBaseView.Compose(state, model.event, model)
}
