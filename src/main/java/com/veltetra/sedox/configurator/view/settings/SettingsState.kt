/*
 * Immutable screen state whose defaults describe an idle screen with no error and no languages.
 */
package com.veltetra.sedox.configurator.view.settings

import com.veltetra.sedox.configurator.domain.model.Language

data class SettingsState(
    val loading: Boolean = false,
    val errorMessage: String? = null,
    val languages: List<Language> = emptyList(),
)
