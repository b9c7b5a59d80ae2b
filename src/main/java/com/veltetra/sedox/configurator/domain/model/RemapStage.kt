/*
 * Holds a remap stage's power and torque and formats them for display, rounding the kW and ft-lb
 * conversions to whole numbers.
 */
package com.veltetra.sedox.configurator.domain.model

import kotlin.math.roundToInt

data class RemapStage(
    val stageNo: Int?,
    val power: Int?,
    val torque: Int?,
    val hpValues: String?,
    val nmValues: String?,
    val modifications: String?
){
    // Converts horsepower to kilowatts
    private fun powerKW(): Int? = power?.times(0.745699872)?.roundToInt()

    /**
     * For example, power 100 gives 74.57 kW, which rounds to "100 hp (75kW)".
     */
    fun createPowerString() = "${power} hp (${powerKW()}kW)"


    // Converts newton-metres to foot-pounds
    private fun torqueFtLb(): Int? = torque?.times(0.737558824)?.roundToInt()

    /**
     * Returns null when torque is null; torque 400 gives 295.02 ft-lb, which rounds to "400Nm
     * (295ft-lb)".
     */
    fun createTorqueString() = torque?.let {"${it}Nm (${torqueFtLb()}ft-lb)"}
}
