/*
 * Holds one dealer entry from the dealer list endpoint as Gson reads it. @SerializedName maps the
 * snake_case keys contact_person, external_url and user_id onto camelCase properties.
 */
package com.veltetra.sedox.configurator.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-nullable, so any other key that is absent or null is held as null.
 */
data class DealerDto(
    val id: Int,
    val name: String?,
    val country: String?,
    val type: String?,
    val address: String?,
    val state: String?,
    val zip: String?,
    val city: String?,
    val phone1: String?,
    val phone2: String?,
    val fax: String?,
    val email: String?,
    val web: String?,

    @SerializedName("contact_person")
    val contactPerson: String?,

    @SerializedName("external_url")
    val externalUrl: String?,

    val description: String?,
    val lat: Double?,
    val lng: Double?,
    val active: Number?,

    @SerializedName("user_id")
    val userId: Double?
)
