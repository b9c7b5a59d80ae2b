/*
 * Renders the support screen as a Compose view driven by a nullable SupportState, a flow of URL
 * strings and an executor that takes SupportAction values. Compose opens each emitted URL with an
 * ACTION_VIEW intent and shows a loading dialog and an error dialog based on the state. It then
 * places Content inside a Scaffold under a toolbar. Content lays out the logo, the headquarters
 * address with two phone rows, and a set of buttons. Some buttons start activities directly
 * through the context, while others only dispatch actions to the executor and leave the reaction
 * to whatever handles them.
 */
package com.veltetra.sedox.configurator.view.support

import androidx.compose.foundation.layout.Box
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.veltetra.sedox.configurator.R
import com.veltetra.sedox.configurator.base.BaseView
import com.veltetra.sedox.configurator.base.IExecutor
import com.veltetra.sedox.configurator.ui.theme.supportTextColor
import com.veltetra.sedox.configurator.util.contactClick
import com.veltetra.sedox.configurator.util.visitWeb
import com.veltetra.sedox.configurator.view.common.LoadingIndicator
import com.veltetra.sedox.configurator.view.common.SimpleErrorDialog
import com.veltetra.sedox.configurator.view.common.Toolbar

import kotlinx.coroutines.flow.Flow

/**
 * A stateless object implementing BaseView, so all screen data arrives through the Compose
 * parameters and nothing is kept between calls.
 */
object SupportBaseView : BaseView<SupportState?, String, SupportAction> {

    @Composable
    override fun Compose(
        state: SupportState?,
        events: Flow<String>,
        executor: IExecutor<SupportAction>
    ) {
        // Each event is a URL to open; the context is read here because the effect cannot read it.
        val context = LocalContext.current
        // Keyed on the flow instance, so recomposition with the same flow keeps the running
        // collection, and only a different flow restarts it.
        LaunchedEffect(events) {
            // URLs are consumed as they are emitted rather than stored in state, so each emission
            // opens exactly one activity.
            events.collect { url -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
        }
        // The loading dialog needs a non-null state with loading set to true, so a null state
        // shows no loading dialog.
        if (state?.loading == true) {
            LoadingIndicator.Dialog()
        }
        // The dialog stays up while errorMessage is non-null, and closing it dispatches
        // DismissErrorDialog for the state to clear it.
        state?.errorMessage?.let { errorMessage ->
            SimpleErrorDialog(errorMessage, { executor(SupportAction.DismissErrorDialog) })
        }
        // The Scaffold passes its inner padding as it, and the Box applies that padding so the
        // content starts below the toolbar.
        Scaffold(topBar = { Toolbar.Regular(stringResource(id = R.string.sedox_four_retailers)) }) {
            // When the state is null, the Box lambda returns early and stays empty, leaving only
            // the toolbar and any dialogs on screen.
            Box(Modifier.padding(it)) { Content(state ?: return@Box, executor) }
        }
    }

    @Composable
    fun Content(state: SupportState, executor: IExecutor<SupportAction>) {
        // The vertical scroll lets the column grow taller than the screen on small devices instead
        // of clipping the lower buttons.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(16.dp))
            Image(
                painter = painterResource(R.drawable.sedox_logo_full),
                contentDescription = null,
                modifier = Modifier.size(80.dp)
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.sedox_performance_as),
                color = supportTextColor,
                fontSize = 17.sp
            )
            // The address block and both phone rows are drawn only when headQuarters is non-null.
            state.headQuarters?.let { headQuarters ->
                Spacer(Modifier.height(16.dp))
                // Builds three lines. For example, address "Main 1", zip "1234", city "Town" and
                // country "no" give "Main 1", "1234 Town" and "NO".
                val address =
                    "${headQuarters.address}\n${headQuarters.zip} ${headQuarters.city}\n${headQuarters.country?.uppercase()}"
                Text(text = address, color = supportTextColor, fontSize = 17.sp, textAlign = TextAlign.Center)
                Spacer(Modifier.height(16.dp))
                // A missing phone number becomes an empty string, so the row still renders with
                // only the icon.
                PhoneNumberRow(phoneNumber = headQuarters.phone1 ?: "")
                Spacer(Modifier.height(8.dp))
                PhoneNumberRow(phoneNumber = headQuarters.phone2 ?: "")
            }
            HorizontalDivider(Modifier.padding(top = 30.dp), thickness = 1.dp, color = Color.White)
            Spacer(Modifier.height(16.dp))
            // The context is captured here because the onClick lambdas below are not composable
            // and cannot read LocalContext themselves.
            val context = LocalContext.current
            // This button and the next one act through context extension functions, while the two
            // after them only dispatch actions to the executor.
            TextButton(onClick = { context.contactClick() }, content = contactUsLabel)
            // Does nothing until the headquarters, whose web address it opens, is loaded.
            TextButton(onClick = { state.headQuarters?.let { context.visitWeb(it) } }, content = visitOurWebLabel)
            TextButton(onClick = { executor(SupportAction.WhereToBuyClick) }, content = whereToBuyLabel)
            TextButton(onClick = { executor(SupportAction.TechnicalSupportClick) }, content = technicalSupportLabel)
            Spacer(Modifier.height(16.dp))
            // Both buttons in the row use weight(1f), so they split the width left over after the
            // 16 dp spacer equally.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The market scheme combined with this app's own package name targets the store
                // listing of the installed app.
                TextButton(
                    modifier = Modifier.weight(1f),
                    onClick = {
                        context.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
                        )
                    }
                ) {
                    Text(
                        stringResource(R.string.tvDownloadAppGoogleStore),
                    )
                }
                Spacer(Modifier.width(16.dp))
                // Does nothing while appStoreLink is null.
                TextButton(
                    modifier = Modifier.weight(1f),
                    onClick = {
                        state.appStoreLink?.let { link ->
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                        }
                    }
                ) {
                    Text(stringResource(R.string.tvDownloadAppAppStore))
                }
            }
            Spacer(Modifier.height(10.dp))
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The Instagram and Discord buttons start no intent here; they only dispatch their
                // actions to the executor.
                TextButton(
                    modifier = Modifier.weight(1f),
                    onClick = {
                        executor(SupportAction.InstagramDownload)
                    }
                ) {
                    Text(stringResource(R.string.supportButtonInstagram))
                }
                Spacer(Modifier.width(16.dp))
                TextButton(
                    modifier = Modifier.weight(1f),
                    onClick = {
                        executor(SupportAction.DiscordDownload)
                    }
                ) {
                    Text(stringResource(R.string.supportButtonDiscord))
                }
            }
        }
    }

    /**
     * The icon has no content description, so accessibility services announce only the number
     * text.
     */
    @Composable
    fun PhoneNumberRow(phoneNumber: String) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Icons.Default.Phone, contentDescription = null, tint = Color.White
            )
            Spacer(Modifier.width(4.dp))
            Text(phoneNumber, color = supportTextColor, fontSize = 17.sp)
        }
    }
}
