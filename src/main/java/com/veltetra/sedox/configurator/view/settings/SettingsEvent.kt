package com.veltetra.sedox.configurator.view.settings

/**
 * One-off events of the settings screen: apply a chosen language, or nothing left to handle.
 */
sealed interface SettingsEvent {
    data class ChangeLanguage(val code: String) : SettingsEvent
    data object Clean : SettingsEvent
}
