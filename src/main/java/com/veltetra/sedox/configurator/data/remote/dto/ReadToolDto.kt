package com.veltetra.sedox.configurator.data.remote.dto

/**
 * Read Tool Data Transfer Object
 *
 * Fields:
 * - id: int - Read tool identifier
 * - name: string - Read tool name
 */
data class ReadToolDto(
    val id: Int,
    val name: String?
)
