/*
 * Copies each remap stage DTO field by name into the domain RemapStage, with no conversion or
 * defaults.
 */
package com.veltetra.sedox.configurator.domain.model

import com.veltetra.sedox.configurator.data.remote.dto.RemapStageDto

fun RemapStageDto.toRemapStage() = RemapStage(
    stageNo = stageNo,
    power = power,
    torque = torque,
    hpValues = hpValues,
    nmValues = nmValues,
    modifications = modifications
)
