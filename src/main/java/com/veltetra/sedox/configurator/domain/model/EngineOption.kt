/*
 * Describes one engine option; each of its fields may be null.
 */
package com.veltetra.sedox.configurator.domain.model

data class EngineOption(
    val name: String?,
    val code: String?,
    val description: String?,
    val icon: String?,
)
