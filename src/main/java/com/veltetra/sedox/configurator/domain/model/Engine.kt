/*
 * Holds one engine's specs and tuning data, all nullable except the id, and formats power and
 * torque for display with a converted unit added, rounded to whole numbers.
 */
package com.veltetra.sedox.configurator.domain.model

import kotlin.math.roundToInt

data class Engine(
    val id: Int,
    val name: String?,
    val slug: String?,
    val type: String?,
    val capacity: Int?,
    val power: Int?,
    val torque: Int?,
    val cylinders: Int?,
    val year: Int?,
    val ecu: String?,
    val tcu: String?,
    val hpValues: String?,
    val nmValues: String?,
    val rpmValues: String?,
    val engineCode: String?,
    val fuelName: String?,
    val options: List<EngineOption>?,
    val remapStages: List<RemapStage>?,
    val readTools: List<ReadTool>?,
    val readMethods: List<ReadMethod>?,
) {
    // Horsepower to kilowatts
    private fun powerKW(): Int? = power?.times(0.745699872)?.roundToInt()

    /**
     * Example: power 150 gives 150 × 0.745699872 ≈ 111.85, which rounds to 112, so the result is
     * "150 hp (112kW)".
     */
    fun createPowerString(): String = "$power hp (${powerKW()}kW)"

    // Newton-metres to foot-pounds
    private fun torqueFtLb(): Int? = torque?.times(0.737558824)?.roundToInt()

    /**
     * Returns null when torque is absent; for example, 300 gives 300 × 0.737558824 ≈ 221.27 and
     * the result "300Nm (221ft-lb)".
     */
    fun createTorqueString(): String? = torque?.let { "${it}Nm (${torqueFtLb()}ft-lb)" }
}
