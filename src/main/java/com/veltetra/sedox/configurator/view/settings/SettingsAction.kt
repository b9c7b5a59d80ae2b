/*
 * Closed set of actions the settings screen can issue, so a when over it needs no else branch.
 */
package com.veltetra.sedox.configurator.view.settings

import com.veltetra.sedox.configurator.domain.model.Language

public sealed interface SettingsAction {

    public data object DismissErrorDialog : SettingsAction

    public data class LanguageClick(
        val language: Language
    ) : SettingsAction

    public data object CleanEvents : SettingsAction
}
