/*
 * Draws the technical-support form screen with Jetpack Compose and sends what the user does to an
 * executor of TechnicalSupportAction. Compose registers an activity-result launcher and starts a
 * one-time coroutine that handles the event flow with that launcher and the current context. It
 * then builds a Scaffold whose top bar and body come from helpers outside this object. Content
 * lays out five text fields, a three-way radio question and a submit button. Each control reads
 * its value from the state and hands changes to a callback built from the executor, so the screen
 * changes only when a new state arrives.
 */
package com.veltetra.sedox.configurator.view.technical_support

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.veltetra.sedox.configurator.R
import com.veltetra.sedox.configurator.base.BaseView
import com.veltetra.sedox.configurator.base.IExecutor

import kotlinx.coroutines.flow.Flow

/**
 * Holds no fields, so everything drawn comes from the arguments passed to Compose.
 */
object TechnicalSupportBaseView :
    BaseView<TechnicalSupportState, TechnicalSupportEvent, TechnicalSupportAction> {

    @Composable
    override fun Compose(
        state: TechnicalSupportState,
        events: Flow<TechnicalSupportEvent>,
        executor: IExecutor<TechnicalSupportAction>
    ) {
        // The launcher is remembered across recompositions, so the event handler below always gets
        // the same instance, and its results go to the callback built from the executor.
        val launcher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
            onResult = launcherCallback(executor)
        )

        val context = LocalContext.current
        // The key is a constant, so the effect starts once when Compose enters the composition and
        // is cancelled when it leaves. Recomposition never restarts it, even if events, launcher
        // or context later change.
        LaunchedEffect(key1 = "event") {
            composeEvents(events, launcher, context, executor)
        }

        // The body gets the Scaffold's paddingValues so it can keep clear of the top bar.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { topBarContent(executor) },
            content = { paddingValues -> mainContent(state, executor, paddingValues) }
        )

    }

    /**
     * Puts the fields in a fixed order: name, email, vehicle, the tuned question, tuner, then
     * question. Every text field takes its value and error from the matching entry in state.
     */
    @Composable
    internal fun Content(state: TechnicalSupportState, executor: IExecutor<TechnicalSupportAction>) {
        // The scroll modifier comes before the padding, so the padding sits inside the scrolled
        // content and moves with it.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(top = 32.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            InputField(
                stringResource(R.string.name),
                state.nameData.value,
                state.nameData.error,
                nameChange(executor)
            )
            InputField(
                stringResource(R.string.email),
                state.emailData.value,
                state.emailData.error,
                emailChange(executor)
            )
            InputField(
                stringResource(R.string.your_vehicle),
                state.vehicleData.value,
                state.vehicleData.error,
                vehicleChange(executor)
            )
            // The answer may be null, and then no radio button is marked.
            TunedFromSedoxQuestion(
                state.tunedFromSedox,
                tunedFromSedoxChange(executor)
            )
            InputField(
                stringResource(R.string.who_tuned),
                state.tuningData.value,
                state.tuningData.error,
                tuningChange(executor)
            )
            InputField(
                stringResource(R.string.question),
                state.questionData.value,
                state.questionData.error,
                questionChange(executor)
            )
            // The view runs no checks of its own before submitting. The click goes straight to the
            // callback built from the executor.
            TextButton(
                onClick = submitClick(executor),
                content = {
                    Text(
                        text = stringResource(R.string.submit),
                        fontSize = 21.sp,
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Bold
                    )
                }
            )
        }
    }

    /**
     * At most one of the three answers is shown as selected, none while sedox is null. A click only
     * reports the choice, and the selection moves only when the state changes.
     */
    @Composable
    private fun TunedFromSedoxQuestion(
        sedox: TunedFromSedox?,
        onValueClick: (TunedFromSedox) -> Unit
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.sedox_performance_tuned),
                color = Color.White,
                fontSize = 17.sp
            )
            Spacer(Modifier.height(8.dp))
            // SpaceBetween spreads the three answer groups across the full width, with the first
            // at the left edge and the last at the right.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                    // Each button compares the current value with its own enum constant, so the
                    // selected mark follows state and not the click.
                    RadioButton(
                        selected = sedox == TunedFromSedox.Yes,
                        onClick = { onValueClick(TunedFromSedox.Yes) }
                    )
                    Text(
                        stringResource(R.string.yes),
                        color = Color.White
                    )
                }
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                    RadioButton(
                        selected = sedox == TunedFromSedox.No,
                        onClick = { onValueClick(TunedFromSedox.No) }
                    )
                    Text(
                        stringResource(R.string.no),
                        color = Color.White
                    )
                }
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                    RadioButton(
                        selected = sedox == TunedFromSedox.DoNotKnow,
                        onClick = { onValueClick(TunedFromSedox.DoNotKnow) }
                    )
                    Text(
                        stringResource(R.string.not_sure),
                        color = Color.White
                    )
                }
            }
        }
    }

    /**
     * The field is controlled by its caller. It shows value exactly as given and passes each edit
     * to onValueChange, so typed text appears only after the caller's state is updated. The error
     * style depends only on whether error is non-null.
     */
    @Composable
    fun InputField(
        labelText: String,
        value: String,
        error: String?,
        onValueChange: (String) -> Unit
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A non-null error turns on the TextField's error styling, even when the error is an
            // empty string.
            TextField(
                value, onValueChange, modifier = Modifier.fillMaxWidth(),
                readOnly = false,
                label = { labelContent(labelText) },
                isError = error != null
            )
            // The error area expands when error becomes non-null and shrinks away when it returns
            // to null.
            AnimatedVisibility(
                visible = error != null,
                enter = expandVertically(),
                exit = shrinkVertically()
            ) {
                // errorContent gets the nullable error unchanged. The content stays composed while
                // the shrink animation runs, so it can be called with null after the error has
                // cleared.
                errorContent(error)
            }
        }
    }
}
