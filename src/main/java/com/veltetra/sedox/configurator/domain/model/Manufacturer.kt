package com.veltetra.sedox.configurator.domain.model

/**
 * Domain model for Manufacturer (Car brand)
 */
data class Manufacturer(
    val id: Int,
    var name: String?,
    val internalName: String?,
    val slug: String?,
    val brandLogoUrl: String?
)
