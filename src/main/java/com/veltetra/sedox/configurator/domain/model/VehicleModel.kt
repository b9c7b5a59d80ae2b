/*
 * Vehicle model with its names, slug, photo, start and end years, and an active flag.
 */
package com.veltetra.sedox.configurator.domain.model

data class VehicleModel(
    val id: Int,
    val name: String?,
    val internalName: String?,
    val slug: String?,
    val modelPhoto: String?,
    val year: Int?,
    val yearEnd: Int?,
    val active: Boolean
)
