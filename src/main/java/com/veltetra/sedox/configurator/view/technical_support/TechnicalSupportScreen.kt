/*
 * Connects the Hilt-provided view model to the base view, passing it the model's state collected
 * with lifecycle awareness, its event source and the model itself.
 */
package com.veltetra.sedox.configurator.view.technical_support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun TechnicalSupportScreen(
    model: TechnicalSupportViewModel = hiltViewModel(),
) {
    val state by model.state.collectAsStateWithLifecycle()
    // While state is null the early return draws nothing.
    TechnicalSupportBaseView.Compose(state ?: return, model.event, model)
}
