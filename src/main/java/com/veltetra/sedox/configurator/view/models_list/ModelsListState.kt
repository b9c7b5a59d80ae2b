/*
 * Immutable screen state whose defaults describe an idle, empty screen; items groups models in
 * pairs, and the second element of a pair may be null.
 */
package com.veltetra.sedox.configurator.view.models_list

import com.veltetra.sedox.configurator.domain.model.VehicleModel

data class ModelsListState(
    val loading: Boolean = false,
    val manufacturerName: String = "",
    val models: List<VehicleModel> = emptyList(),
    val errorMessage: String? = null,
    val items: List<Pair<VehicleModel, VehicleModel?>> = emptyList()
)
