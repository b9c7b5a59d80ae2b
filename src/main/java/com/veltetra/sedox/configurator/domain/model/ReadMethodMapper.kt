/*
 * Copies a read method DTO's id and value into the domain model.
 */
package com.veltetra.sedox.configurator.domain.model

import com.veltetra.sedox.configurator.data.remote.dto.ReadMethodDto

fun ReadMethodDto.toReadMethod() = ReadMethod(
    id = id,
    value = value
)
