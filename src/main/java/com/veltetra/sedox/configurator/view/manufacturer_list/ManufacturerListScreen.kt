/*
 * Manufacturer list destination, taking its arguments from ManufacturerListScreenArgs. It collects
 * the Hilt view model's state only while the lifecycle is at least started, and hands that state,
 * the event stream and the model to ManufacturerListBaseView.
 */
package com.veltetra.sedox.configurator.view.manufacturer_list

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.annotation.Destination

@Destination(
    navArgsDelegate = ManufacturerListScreenArgs::class
)
@Composable
fun ManufacturerListScreen(
    model: ManufacturerListViewModel = hiltViewModel()
) {
    val state = model.state.collectAsStateWithLifecycle()
    ManufacturerListBaseView.Compose(state.value, model.event, model)
}
