/*
 * Carries one dealer's contact details, address and map coordinates as the app's own model,
 * parcelable for passing between Android components. Every field except id may be null.
 */
package com.veltetra.sedox.configurator.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Dealer(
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
    val contactPerson: String?,
    val externalUrl: String?,
    val description: String?,
    val lat: Double?,
    val lng: Double?,
    val active: Number?,
    val userId: Double?,
) : Parcelable
