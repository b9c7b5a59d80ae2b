/*
 * Immutable snapshot of the support form, with one TextFieldData per InputField entry plus an
 * optional TunedFromSedox choice that starts as null.
 */
package com.veltetra.sedox.configurator.view.technical_support

data class TechnicalSupportState(
    val nameData: TextFieldData = TextFieldData(),
    val emailData: TextFieldData = TextFieldData(),
    val vehicleData: TextFieldData = TextFieldData(),
    val tuningData: TextFieldData = TextFieldData(),
    val questionData: TextFieldData = TextFieldData(),
    val tunedFromSedox: TunedFromSedox? = null,
)
