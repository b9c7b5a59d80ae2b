/*
 * Hosts the where-to-buy view: it collects the view model's state only while the lifecycle is at
 * least started, then passes that state, the model's event and the model itself to the base view.
 */
package com.veltetra.sedox.configurator.view.where_to_buy

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun WhereToBuyScreen(model: WhereToBuyViewModel = hiltViewModel()) {
    val state = model.state.collectAsStateWithLifecycle().value
    val actions = model.event
    WhereToBuyBaseView.Compose(state, actions, model)
}
