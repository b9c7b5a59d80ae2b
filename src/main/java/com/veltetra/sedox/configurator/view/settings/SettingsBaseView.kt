/*
 * Renders the settings screen from a nullable SettingsState: a loading dialog, an error dialog and
 * a scrollable list of languages with radio buttons. Taps on a language go to the executor as
 * LanguageClick, while one-off events from the events flow apply a new locale and recreate the
 * hosting activity. The Scaffold shows the list only once the state is non-null, and either dialog
 * is drawn over it whenever its field is set.
 */
package com.veltetra.sedox.configurator.view.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.veltetra.sedox.configurator.base.BaseView
import com.veltetra.sedox.configurator.base.IExecutor
import com.veltetra.sedox.configurator.domain.model.Language
import com.veltetra.sedox.configurator.util.findActivity
import com.veltetra.sedox.configurator.view.common.LoadingIndicator
import com.veltetra.sedox.configurator.view.common.SimpleErrorDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

object SettingsBaseView : BaseView<SettingsState?, SettingsEvent, SettingsAction> {
    @Composable
    override fun Compose(
        state: SettingsState?,
        events: Flow<SettingsEvent>,
        executor: IExecutor<SettingsAction>,
    ) {
        // Comparing with true means a null state, or a state not marked as loading, shows no
        // spinner.
        if (state?.loading == true) {
            LoadingIndicator.Dialog()
        }

        // The dialog stays up until DismissErrorDialog produces a state whose errorMessage is
        // null.
        state?.errorMessage?.let { errorMessage ->
            SimpleErrorDialog(
                text = errorMessage,
                onDismissRequest = { executor(SettingsAction.DismissErrorDialog) }
            )
        }

        val context = LocalContext.current

        // The constant key starts the collector once when the screen enters composition and keeps
        // it running across recompositions; collectLatest cancels handling of an event if a newer
        // one arrives.
        LaunchedEffect("event") {
            events.collectLatest {
                when (it) {
                    is SettingsEvent.ChangeLanguage -> {
                        // The locale is set before recreate so that the rebuilt activity is
                        // created with the chosen language.
                        setLocale(context.findActivity(), it.code)
                        context.findActivity().recreate()
                    }

                    // Nothing to handle, and nothing to clean up
                    SettingsEvent.Clean -> return@collectLatest
                }
                // Clean returns early above, so CleanEvents is sent only after a ChangeLanguage
                // event has been handled.
                executor(SettingsAction.CleanEvents)
            }
        }
        Scaffold(
            modifier = Modifier
                .fillMaxSize(),
            topBar = SettingsBaseViewComposables.settingsTopBar,
            content = { padding ->
                state?.let { Box(Modifier.padding(padding)) { Content(it, executor) } }
            }
        )
    }

    @Composable
    fun Content(
        state: SettingsState,
        executor: IExecutor<SettingsAction>
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Each row's click lambda captures its own language, and the selected mark comes only
            // from the model's isSelected, not from any local UI state.
            items(items = state.languages) { language ->
                Language(
                    language = language,
                    onClick = {
                        executor(SettingsAction.LanguageClick(language))
                    }
                )
            }
        }
    }

    @Composable
    private fun Language(
        language: Language,
        onClick: () -> Unit
    ) {
        // The row and its radio button share one onClick, so a tap on either sends the same
        // LanguageClick.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = language.isSelected,
                onClick = onClick
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The text colour is fixed to white and does not follow the theme.
            Text(
                text = language.nameNative,
                color = Color.White
            )
        }
    }
}
