/*
 * Describes one engine option from the remote API; every field is nullable.
 */
package com.veltetra.sedox.configurator.data.remote.dto

data class EngineOptionDto(
    val name: String?,
    val code: String?,
    val description: String?,
    val icon: String?
)
