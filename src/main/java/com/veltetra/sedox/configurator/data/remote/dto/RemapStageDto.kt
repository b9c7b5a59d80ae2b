package com.veltetra.sedox.configurator.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Remap Stage Data Transfer Object
 *
 * Fields:
 * - stage_no: int - Stage number
 * - power: int - Power for this stage
 * - torque: int - Torque for this stage
 * - hp_values: string - HP values
 * - nm_values: string - Nm values
 * - modifications: string - Modifications for this stage
 */
data class RemapStageDto(
    @SerializedName("stage_no")
    val stageNo: Int?,
    val power: Int?,
    val torque: Int?,
    @SerializedName("hp_values")
    val hpValues: String?,
    @SerializedName("nm_values")
    val nmValues: String?,
    val modifications: String?
)
