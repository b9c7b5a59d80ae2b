/*
 * Manufacturer id and name that the models list screen receives as arguments.
 */
package com.veltetra.sedox.configurator.view.models_list

data class ModelsListScreenArgs(
    val manufacturerId: Int,
    val manufacturerName: String,
)
