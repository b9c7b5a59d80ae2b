/*
 * Connects the where-to-buy screen to a route with one path segment that holds an Array<Dealer>.
 * Operator invoke encodes the array with dealerArrayNavType, and the args overload delegates to
 * it. The argsFrom overloads decode the "dealers" key from a Bundle or a SavedStateHandle.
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
import com.veltetra.sedox.configurator.view.navtype.dealerArrayNavType
import com.veltetra.sedox.configurator.view.where_to_buy.WhereToBuyScreen
import com.veltetra.sedox.configurator.view.where_to_buy.WhereToBuyScreenArgs

/**
 * Generated-style destination of [WhereToBuyScreen]: the route carries dealers, which the
 * screen's view model reads back from its SavedStateHandle under the same names.
 */
object WhereToBuyScreenDestination : TypedDestination<WhereToBuyScreenArgs> {

    /**
     * This prefix is the only part of the route that differs from the dealers list destination,
     * which uses the same argument name and type. The prefix is what tells the two apart.
     */
    override val baseRoute = "where_to_buy_screen"

    override val route = "$baseRoute/{dealers}"

    override val arguments: List<NamedNavArgument> get() = listOf(
        navArgument("dealers") { type = dealerArrayNavType }
    )

    override fun invoke(navArgs: WhereToBuyScreenArgs): Direction = with(navArgs) {
        invoke(dealers)
    }

    /**
     * The whole array goes into a single segment, encoded by dealerArrayNavType.
     */
    operator fun invoke(dealers: Array<Dealer>): Direction = Direction(route = "$baseRoute/${dealerArrayNavType.serializeValue(dealers)}")

    @Composable
    override fun DestinationScope<WhereToBuyScreenArgs>.Content() {
        WhereToBuyScreen()
    }

    override fun argsFrom(bundle: Bundle?): WhereToBuyScreenArgs = WhereToBuyScreenArgs(
            dealers = dealerArrayNavType.safeGet(bundle, "dealers") ?: throw RuntimeException("'dealers' argument is mandatory, but was not present!")
    )

    /**
     * A null from the nav type becomes a RuntimeException naming "dealers".
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): WhereToBuyScreenArgs = WhereToBuyScreenArgs(
            dealers = dealerArrayNavType.get(savedStateHandle, "dealers") ?: throw RuntimeException("'dealers' argument is mandatory, but was not present!")
    )
}
