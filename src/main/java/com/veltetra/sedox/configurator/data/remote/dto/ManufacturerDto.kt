package com.veltetra.sedox.configurator.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Manufacturer Data Transfer Object
 *
 * Fields:
 * - id: int - Manufacturer identifier
 * - name: string - Manufacturer name
 * - internal_name: string - Internal manufacturer name
 * - slug: string - URL-friendly identifier
 * - brand_logo: string - URL of the manufacturer logo
 */
data class ManufacturerDto(
    val id: Int,
    var name: String?,
    @SerializedName("internal_name")
    val internalName: String?,
    val slug: String?,
    @SerializedName("brand_logo")
    val brandLogoUrl: String?
)
