/*
 * Navigation arguments for the manufacturer list: the chosen vehicle type's id and name.
 */
package com.veltetra.sedox.configurator.view.manufacturer_list

data class ManufacturerListScreenArgs(val vehicleTypeId: Int, val vehicleTypeName: String)
