/*
 * Defines the actions the technical support screen can raise: editing a text field, changing the
 * TunedFromSedox choice, pressing send, navigating back and clearing events.
 */
package com.veltetra.sedox.configurator.view.technical_support

interface TechnicalSupportAction {
    data object CleanEvents : TechnicalSupportAction
    data object NavigateBack : TechnicalSupportAction
    data object SendClick : TechnicalSupportAction
    data class TunedFromSedoxChanged(val tunedFromSedox: TunedFromSedox) : TechnicalSupportAction

    data class InputFieldChanged(
        val field: InputField,
        val value: String,
    ) : TechnicalSupportAction
}
