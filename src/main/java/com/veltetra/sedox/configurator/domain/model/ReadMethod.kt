/*
 * Domain model pairing a read method id with its optional value.
 */
package com.veltetra.sedox.configurator.domain.model

data class ReadMethod(
    val id: Int,
    val value: String?
)
