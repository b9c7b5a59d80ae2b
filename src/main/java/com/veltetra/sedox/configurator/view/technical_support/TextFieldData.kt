/*
 * Holds one form field's text and its validation message, null when no error is shown.
 */
package com.veltetra.sedox.configurator.view.technical_support

data class TextFieldData(
    val value: String = "",
    val error: String? = null,
)
