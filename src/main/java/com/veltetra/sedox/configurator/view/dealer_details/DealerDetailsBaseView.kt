/*
 * Renders the dealer details screen: a scaffold whose top bar sends NavigateBack to the executor,
 * and a scrollable column with the logo, the current dealer's name, type, address, phone and
 * contact person, and then a route button and a call button. Everything shown is read from the
 * state parameter. The events flow is accepted but not collected here. The two buttons pass the
 * context and the state to openDealerRoute and callDealer.
 */
package com.veltetra.sedox.configurator.view.dealer_details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.veltetra.sedox.configurator.R
import com.veltetra.sedox.configurator.base.BaseView
import com.veltetra.sedox.configurator.base.IExecutor
import com.veltetra.sedox.configurator.ui.theme.colorPrimary
import com.veltetra.sedox.configurator.ui.theme.supportTextColor
import com.veltetra.sedox.configurator.view.support.SupportBaseView
import kotlinx.coroutines.flow.Flow

/**
 * A stateless singleton: each recomposition draws only from the state and executor it is given, so
 * nothing is kept between calls.
 */
object DealerDetailsBaseView : BaseView<DealerDetailsState, Unit, DealerDetailsAction> {

    @Composable
    override fun Compose(
        state: DealerDetailsState, events: Flow<Unit>, executor: IExecutor<DealerDetailsAction>
    ) {
        // The content is wrapped in a Box padded by the scaffold's paddingValues, so the column
        // starts below the top bar instead of under it.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { DealerDetailsTopBar(onNavigateBack = { executor(DealerDetailsAction.NavigateBack) }) },
            content = { paddingValues -> Box(Modifier.padding(paddingValues)) { Content(state) } }
        )
    }

    /**
     * Content - full screen
     */
    @Composable
    private fun Content(state: DealerDetailsState) {
        // verticalScroll lets the column grow taller than the screen. rememberScrollState keeps
        // the scroll position across recompositions.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(16.dp))
            Image(
                painter = painterResource(R.drawable.sedox_logo_full),
                contentDescription = null,
                modifier = Modifier.size(80.dp)
            )
            Spacer(Modifier.height(16.dp))
            // When dealer is null, this whole block is skipped, including the phone and contact
            // rows. The divider and both buttons below still appear.
            state.dealer?.let { dealer ->
                Text(
                    text = dealer.name ?: "",
                    color = supportTextColor,
                    fontSize = 16.sp, fontWeight = FontWeight.Bold
                )
                Text(
                    text = dealer.type ?: "", color = colorPrimary, fontSize = 15.sp,
                    textAlign = TextAlign.Center
                )
                // Builds three centred lines. For example, address "Main 1", zip "1000", city
                // "Town" and country "de" give "Main 1", then "1000 Town", then "DE".
                Text(
                    text = "${dealer.address}\n${dealer.zip} ${dealer.city}\n${dealer.country?.uppercase()}",
                    color = supportTextColor,
                    fontSize = 16.sp, textAlign = TextAlign.Center,
                )

                Spacer(Modifier.height(16.dp))

                // A null phone1 becomes an empty string, so PhoneNumberRow always gets a non-null
                // value.
                SupportBaseView.PhoneNumberRow(dealer.phone1 ?: "")

                Spacer(Modifier.height(8.dp))

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_address),
                        contentDescription = null, tint = Color.White
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(text = dealer.contactPerson ?: "", color = supportTextColor, fontSize = 16.sp)
                }
            }

            HorizontalDivider(
                modifier = Modifier.padding(top = 30.dp),
                thickness = 1.dp, color = Color.White
            )
            Spacer(Modifier.height(16.dp))
            // LocalContext is a composition local, so it is read here during composition. It
            // cannot be read inside the onClick lambdas, which are not composable, so they capture
            // this value instead.
            val context = LocalContext.current
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons use weight(1f), so they share equally the row width left after the
                // 16dp spacer and the horizontal padding.
                TextButton(
                    onClick = {
                        openDealerRoute(context, state)
                    },
                    modifier = Modifier.weight(1f)
                ) { DealerRouteButtonLabel() }
                Spacer(modifier = Modifier.width(16.dp))
                TextButton(
                    onClick = {
                        callDealer(state, context)
                    },
                    modifier = Modifier.weight(1f)
                ) { DealerCallButtonLabel() }
            }
        }
    }
}
