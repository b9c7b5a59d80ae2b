/*
 * Screen state holding a loading flag, vehicle type name, optional error text, a manufacturer list
 * and a list of manufacturer pairs.
 */
package com.veltetra.sedox.configurator.view.manufacturer_list

import com.veltetra.sedox.configurator.domain.model.Manufacturer

data class ManufacturerListState(
    val loading: Boolean = false,
    val vehicleTypeName: String = "",
    val errorMessage: String? = null,
    val manufacturers: List<Manufacturer> = emptyList(),
    val items: List<Pair<Manufacturer, Manufacturer?>> = emptyList(),
)
