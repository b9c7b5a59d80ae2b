package com.veltetra.sedox.configurator.view.dealer_details

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.veltetra.sedox.configurator.R
import com.veltetra.sedox.configurator.view.common.Toolbar

@Composable
internal fun DealerDetailsTopBar(onNavigateBack: () -> Unit) {
    Toolbar.Arrow(stringResource(R.string.select_dealer), onNavigateBack)
}

/**
 * Opens a map pinned at the dealer, labelled with its name; does nothing without a dealer or its
 * position.
 */
internal fun openDealerRoute(context: Context, state: DealerDetailsState) {
    val dealer = state.dealer ?: return
    val position = "${dealer.lat ?: return},${dealer.lng ?: return}"
    val label = Uri.encode(dealer.name.orEmpty())
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$position?q=$position($label)")))
}

/**
 * Opens the dialer with the dealer's first phone number; does nothing without one.
 */
internal fun callDealer(state: DealerDetailsState, context: Context) {
    val phone = state.dealer?.phone1?.takeIf { it.isNotBlank() } ?: return
    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)))
}

// The two button labels share the support labels' white 16 sp style.
@Composable
internal fun DealerRouteButtonLabel() {
    Text(text = stringResource(R.string.dealer_route), color = Color.White, fontSize = 16.sp)
}

@Composable
internal fun DealerCallButtonLabel() {
    Text(text = stringResource(R.string.dealer_call), color = Color.White, fontSize = 16.sp)
}
