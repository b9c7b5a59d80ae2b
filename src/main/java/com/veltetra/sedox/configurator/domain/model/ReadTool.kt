/*
 * Domain model pairing a read tool id with its optional name.
 */
package com.veltetra.sedox.configurator.domain.model

data class ReadTool(
    val id: Int,
    val name: String?
)
