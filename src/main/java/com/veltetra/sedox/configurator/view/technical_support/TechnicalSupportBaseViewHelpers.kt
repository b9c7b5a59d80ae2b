/*
 * Supplies the technical support screen with ready-made callbacks and composable pieces. Each
 * callback factory closes over the executor and turns one UI input into a TechnicalSupportAction,
 * so the screen passes functions instead of building lambdas inline. composeEvents turns one-off
 * events into an email chooser opened through the given launcher. launcherCallback answers any
 * activity result with CleanEvents.
 */
package com.veltetra.sedox.configurator.view.technical_support

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.veltetra.sedox.configurator.R
import com.veltetra.sedox.configurator.base.IExecutor
import com.veltetra.sedox.configurator.view.common.Toolbar

import kotlinx.coroutines.flow.Flow

private const val SUPPORT_EMAIL = "support@acme.example"

/**
 * The result itself is not read, so CleanEvents is sent whether the email was sent or cancelled.
 */
internal fun launcherCallback(executor: IExecutor<TechnicalSupportAction>): (ActivityResult) -> Unit =
    { executor(TechnicalSupportAction.CleanEvents) }

/**
 * Suspends for as long as events are collected. Only OpenEmail starts anything: an email to support
 * with the given body, through a chooser so a device without an email app does not crash.
 */
@Suppress("UNUSED_PARAMETER")
internal suspend fun composeEvents(
    events: Flow<TechnicalSupportEvent>,
    launcher: ActivityResultLauncher<Intent>,
    context: Context,
    executor: IExecutor<TechnicalSupportAction>
) {
    // Events are handled in the order they arrive, each one finishing before the next is read.
    events.collect { event ->
        when (event) {
            is TechnicalSupportEvent.OpenEmail -> {
                val mailIntent = Intent(Intent.ACTION_SENDTO).apply {
                    // A mailto data URI on ACTION_SENDTO limits the matching apps to email
                    // clients.
                    data = Uri.fromParts("mailto", SUPPORT_EMAIL, null)
                    putExtra(Intent.EXTRA_SUBJECT, "Technical support from within Acme Android app")
                    // The body comes from the event unchanged, while the subject is the same fixed
                    // text for every message.
                    putExtra(Intent.EXTRA_TEXT, event.body)
                }
                launcher.launch(Intent.createChooser(mailIntent, context.getString(R.string.email)))
            }
            TechnicalSupportEvent.Clean -> Unit
        }
    }
}

@Composable
internal fun topBarContent(executor: IExecutor<TechnicalSupportAction>) {
    Toolbar.Arrow(stringResource(R.string.technical_support)) { executor(TechnicalSupportAction.NavigateBack) }
}

@Composable
internal fun mainContent(
    state: TechnicalSupportState,
    executor: IExecutor<TechnicalSupportAction>,
    paddingValues: PaddingValues
) {
    // The scaffold's padding goes on a Box around the content, so TechnicalSupportBaseView.Content
    // needs no padding parameter.
    Box(Modifier.padding(paddingValues)) { TechnicalSupportBaseView.Content(state, executor) }
}

@Composable
internal fun labelContent(text: String) {
    Text(text)
}

@Composable
internal fun errorContent(error: String?) {
    Text(error.orEmpty(), color = Color.Red)
}

/**
 * Each text callback sends the whole new text tagged with its field, so one action type covers
 * every text input.
 */
private fun fieldChange(executor: IExecutor<TechnicalSupportAction>, field: InputField): (String) -> Unit =
    { executor(TechnicalSupportAction.InputFieldChanged(field, it)) }

internal fun nameChange(executor: IExecutor<TechnicalSupportAction>) = fieldChange(executor, InputField.Name)
internal fun emailChange(executor: IExecutor<TechnicalSupportAction>) = fieldChange(executor, InputField.Email)
internal fun vehicleChange(executor: IExecutor<TechnicalSupportAction>) = fieldChange(executor, InputField.Vehicle)
internal fun tuningChange(executor: IExecutor<TechnicalSupportAction>) = fieldChange(executor, InputField.Tuning)
internal fun questionChange(executor: IExecutor<TechnicalSupportAction>) = fieldChange(executor, InputField.Question)

internal fun tunedFromSedoxChange(executor: IExecutor<TechnicalSupportAction>): (TunedFromSedox) -> Unit =
    { executor(TechnicalSupportAction.TunedFromSedoxChanged(it)) }

internal fun submitClick(executor: IExecutor<TechnicalSupportAction>): () -> Unit =
    { executor(TechnicalSupportAction.SendClick) }
