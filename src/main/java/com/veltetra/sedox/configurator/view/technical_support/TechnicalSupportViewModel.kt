/*
 * Backs a technical support form: execute routes each UI action, field values and errors live in
 * the state kept by BaseViewModel, and a send click becomes an email body. onSendClick first runs
 * validateInputs, which flags blank required fields and publishes all errors in one update. Only
 * when every check passes is the body built from the state and passed to the view as an OpenEmail
 * event. The state must be set in init before any action arrives.
 */
package com.veltetra.sedox.configurator.view.technical_support

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.veltetra.sedox.configurator.navigation.IAppNavigator
import com.veltetra.sedox.configurator.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TechnicalSupportViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val appNavigator: IAppNavigator,
) : BaseViewModel<TechnicalSupportState, TechnicalSupportEvent, TechnicalSupportAction>(
    savedStateHandle,
) {

    init {
        // Without this initial state, onSendClick and validateInputs would find a null state and
        // do nothing.
        setState(TechnicalSupportState())
    }

    override fun execute(action: TechnicalSupportAction) {
        when (action) {
            is TechnicalSupportAction.NavigateBack -> {
                // Launched in viewModelScope, so the navigation call is tied to this view model's
                // lifetime.
                viewModelScope.launch {
                    appNavigator.navigateBack()
                }
            }

            is TechnicalSupportAction.InputFieldChanged -> {
                onInputFieldChanged(action.field, action.value)
            }

            is TechnicalSupportAction.SendClick -> {
                onSendClick()
            }

            is TechnicalSupportAction.TunedFromSedoxChanged -> {
                // Stored as given; onSendClick writes "-" in the email when it is still null.
                updateState { it.copy(tunedFromSedox = action.tunedFromSedox) }
            }

            is TechnicalSupportAction.CleanEvents -> {
                onEvent(TechnicalSupportEvent.Clean)
            }
        }
    }

    /**
     * Only the value is replaced; an error set by validateInputs stays on the field until the next
     * send checks it again.
     */
    private fun onInputFieldChanged(field: InputField, value: String) {
        updateState {
            when (field) {
                InputField.Name -> it.copy(nameData = it.nameData.copy(value = value))
                InputField.Email -> it.copy(emailData = it.emailData.copy(value = value))
                InputField.Vehicle -> it.copy(vehicleData = it.vehicleData.copy(value = value))
                InputField.Tuning -> it.copy(tuningData = it.tuningData.copy(value = value))
                InputField.Question -> it.copy(questionData = it.questionData.copy(value = value))
            }
        }
    }

    private fun onSendClick() {
        // Validation runs before anything is read, so a failed send still shows the field errors.
        val isInputsValid = validateInputs()
        if (!isInputsValid) return

        val uiState = state.value ?: return

        val email = uiState.emailData.value
        // Optional fields fall back to "-": a vehicle of "  " is written as "-". Name, email and
        // question need no fallback because validation rejects them when blank.
        val vehicle = uiState.vehicleData.value.ifBlank { "-" }
        val tunedFromSedox = uiState.tunedFromSedox?.toString() ?: "-"
        val tuning = uiState.tuningData.value.ifBlank { "-" }
        val question = uiState.questionData.value
        val name = uiState.nameData.value

        val body = "Dear Sedox-Performance team, " +
            "\n\n" +
            "I am contacting you in regards to technical support from Sedox Performance Android app." +
            "\n\n" +
            "Email: $email\n" +
            "Vehicle: $vehicle\n" +
            "Sedox Performace tuned: $tunedFromSedox\n" +
            "Tuned by:$tuning\n" +
            "Question:$question" +
            "\n\n" +
            "Sincerely, \n" +
            name

        // The view model sends no mail itself; the body only reaches the view through this event.
        onEvent(TechnicalSupportEvent.OpenEmail(body = body))
    }

    private fun validateInputs(): Boolean {
        var isError = false

        // With no state there is nothing to check, so the send is treated as failed.
        var uiState = state.value ?: return false

        // Each check updates the local copy instead of returning, so all blank fields are flagged,
        // and the errors of filled ones cleared, in one pass.
        val nameData = uiState.nameData
        if (nameData.value.isBlank()) {
            isError = true
            uiState = uiState.copy(nameData = nameData.copy(error = "Invalid name"))
        } else {
            uiState = uiState.copy(nameData = nameData.copy(error = null))
        }

        val emailData = uiState.emailData
        if (emailData.value.isBlank()) {
            isError = true
            uiState = uiState.copy(emailData = emailData.copy(error = "Invalid email"))
        } else {
            uiState = uiState.copy(emailData = emailData.copy(error = null))
        }

        val questionData = uiState.questionData
        if (questionData.value.isBlank()) {
            isError = true
            uiState = uiState.copy(questionData = questionData.copy(error = "Invalid question"))
        } else {
            uiState = uiState.copy(questionData = questionData.copy(error = null))
        }

        // All field errors are published in a single state update.
        updateState { uiState }

        // True only if name, email and question are all non-blank. For name "Ann", email "" and
        // question "Hi", the email field gets "Invalid email" and this returns false.
        return !isError
    }
}
