/*
 * Connects the dealer details screen to a route with one Dealer path segment. Operator invoke
 * encodes the Dealer with dealerNavType into a Direction, and the args overload unpacks
 * DealerDetailsScreenArgs and calls it. The argsFrom overloads decode the same key from a Bundle
 * or a SavedStateHandle with that nav type.
 */
package com.veltetra.sedox.configurator.view.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.veltetra.sedox.configurator.domain.model.Dealer
import com.veltetra.sedox.configurator.view.dealer_details.DealerDetailsScreen
import com.veltetra.sedox.configurator.view.dealer_details.DealerDetailsScreenArgs
import com.veltetra.sedox.configurator.view.navtype.dealerNavType

/**
 * Generated-style destination of [DealerDetailsScreen]: the route carries dealer, which the
 * screen's view model reads back from its SavedStateHandle under the same names.
 */
object DealerDetailsScreenDestination : TypedDestination<DealerDetailsScreenArgs> {

    override val baseRoute = "dealer_details_screen"

    /**
     * The placeholder name must match the key in arguments and in both argsFrom bodies. Otherwise
     * the value is never found and argsFrom throws.
     */
    override val route = "$baseRoute/{dealer}"

    override val arguments: List<NamedNavArgument> get() = listOf(
        navArgument("dealer") { type = dealerNavType }
    )

    override fun invoke(navArgs: DealerDetailsScreenArgs): Direction = with(navArgs) {
        invoke(dealer)
    }

    operator fun invoke(dealer: Dealer): Direction = Direction(route = "$baseRoute/${dealerNavType.serializeValue(dealer)}")

    @Composable
    override fun DestinationScope<DealerDetailsScreenArgs>.Content() {
        // The navigation args held by the DestinationScope go unused here; the screen is composed
        // with no parameters.
        DealerDetailsScreen()
    }

    override fun argsFrom(bundle: Bundle?): DealerDetailsScreenArgs = DealerDetailsScreenArgs(
            dealer = dealerNavType.safeGet(bundle, "dealer") ?: throw RuntimeException("'dealer' argument is mandatory, but was not present!")
    )

    /**
     * A null from dealerNavType becomes a RuntimeException naming the key, so a
     * DealerDetailsScreenArgs is never built without a dealer.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): DealerDetailsScreenArgs = DealerDetailsScreenArgs(
            dealer = dealerNavType.get(savedStateHandle, "dealer") ?: throw RuntimeException("'dealer' argument is mandatory, but was not present!")
    )
}
