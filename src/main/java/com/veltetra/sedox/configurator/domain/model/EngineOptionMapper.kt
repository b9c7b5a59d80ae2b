/*
 * toEngine uses this to copy each engine option entry field by field into an EngineOption,
 * unchanged.
 */
package com.veltetra.sedox.configurator.domain.model

import com.veltetra.sedox.configurator.data.remote.dto.EngineOptionDto

fun EngineOptionDto.toEngineOption(): EngineOption = EngineOption(
    name = name,
    code = code,
    description = description,
    icon = icon
)
