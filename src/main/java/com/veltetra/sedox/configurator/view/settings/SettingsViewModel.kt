/*
 * Drives the settings screen's language list. On creation it loads languages from the repository
 * and marks the one whose code matches the stored preference as selected, with a loading flag
 * shown until the load ends. A failed load clears the loading flag and sets an error message,
 * which stays until the dismiss-dialog action clears it. A language click saves the code to
 * preferences, moves the selection in the current list and emits a ChangeLanguage event with that
 * code.
 */
package com.veltetra.sedox.configurator.view.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.veltetra.sedox.configurator.data.local.PreferencesManager
import com.veltetra.sedox.configurator.data.repository.SedoxRepository
import com.veltetra.sedox.configurator.domain.model.Language
import com.veltetra.sedox.configurator.domain.result.Result
import com.veltetra.sedox.configurator.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sedoxRepository: SedoxRepository,
    private val preferencesManager: PreferencesManager,
) :
    BaseViewModel<SettingsState, SettingsEvent, SettingsAction>(savedStateHandle) {

    /**
     * The initial state is set before fetchLanguages so that its first updateState has a state to
     * copy.
     */
    init {
        setState(initState())
        fetchLanguages()
    }

    private fun initState() = SettingsState()

    private fun fetchLanguages() {
        updateState { it.copy(loading = true) }
        viewModelScope.launch {
            val result = sedoxRepository.getLanguages()
            when (result) {
                is Result.Failure -> handleFetchError(result.message)
                is Result.Success -> {
                    // first() reads only the currently stored language and does not follow later
                    // changes.
                    val selectedLanguageCode = preferencesManager.appPreferences.first().language
                    // Mark the language stored in the preferences as the selected one
                    updateState { state ->
                        val updatedLanguages = result.value.map { language ->
                            val isSelected = language.code == selectedLanguageCode
                            language.copy(isSelected = isSelected)
                        }
                        state.copy(loading = false, languages = updatedLanguages)
                    }
                }
            }
        }
    }

    private fun handleFetchError(message: String?) {
        updateState { it.copy(loading = false, errorMessage = message ?: "Unknown error") }
    }

    override fun execute(action: SettingsAction) {
        when (action) {
            is SettingsAction.LanguageClick -> onLanguageClick(action.language)
            SettingsAction.CleanEvents -> onEvent(SettingsEvent.Clean)
            SettingsAction.DismissErrorDialog -> updateState {
                it.copy(errorMessage = null)
            }
        }
    }

    private fun onLanguageClick(language: Language) {
        viewModelScope.launch {
            // The preference write comes before the list update and the event within this
            // coroutine.
            preferencesManager.updateLanguage(language.code)

            // If the state is null, the list stays empty but the ChangeLanguage event is still
            // emitted.
            val languages = state.value?.languages ?: emptyList()

            val newLanguages = languages.map {
                // A click matches the selection by id, while a fetch matches it by code.
                it.copy(isSelected = language.id == it.id)
            }

            updateState { it.copy(
                languages = newLanguages
            ) }

            onEvent(SettingsEvent.ChangeLanguage(language.code))
        }
    }
}
