/*
 * One-off screen events: clearing, or opening an email with a prepared body.
 */
package com.veltetra.sedox.configurator.view.technical_support

sealed interface TechnicalSupportEvent {
    data object Clean : TechnicalSupportEvent
    data class OpenEmail(val body: String) : TechnicalSupportEvent
}
