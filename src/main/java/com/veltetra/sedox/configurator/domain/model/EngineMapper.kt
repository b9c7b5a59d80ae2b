/*
 * Converts an engine transfer object into the domain Engine by copying each scalar field unchanged
 * and mapping the nested lists one element at a time.
 */
package com.veltetra.sedox.configurator.domain.model

import com.veltetra.sedox.configurator.data.remote.dto.EngineDto

fun EngineDto.toEngine(): Engine = Engine(
    id = id,
    name = name,
    slug = slug,
    type = type,
    capacity = capacity,
    power = power,
    torque = torque,
    cylinders = cylinders,
    year = year,
    ecu = ecu,
    tcu = tcu,
    hpValues = hpValues,
    nmValues = nmValues,
    rpmValues = rpmValues,
    engineCode = engineCode,
    fuelName = fuelName,
    options = options?.map { it.toEngineOption() },
    remapStages = remapStages?.map { it.toRemapStage() },
    readTools = readTools?.map { it.toReadTool() },
    readMethods = readMethods?.map { it.toReadMethod() },
)
