package com.veltetra.sedox.configurator.data.remote.dto

/**
 * Read Method Data Transfer Object
 *
 * Fields:
 * - id: int - Read method identifier
 * - value: string - Read method name
 */
data class ReadMethodDto(
    val id: Int,
    val value: String?
)
