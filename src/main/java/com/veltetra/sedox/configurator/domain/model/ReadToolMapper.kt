/*
 * Copies a read tool DTO's id and name into the domain model.
 */
package com.veltetra.sedox.configurator.domain.model

import com.veltetra.sedox.configurator.data.remote.dto.ReadToolDto

fun ReadToolDto.toReadTool() = ReadTool(
    id = id,
    name = name
)
