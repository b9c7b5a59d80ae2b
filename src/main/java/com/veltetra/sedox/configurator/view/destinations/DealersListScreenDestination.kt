/*
 * Connects the dealers list screen to a route whose single path segment holds a whole
 * Array<Dealer>. Operator invoke encodes the array with dealerArrayNavType, and the args overload
 * delegates to it. The argsFrom overloads decode the same "dealers" key from a Bundle or a
 * SavedStateHandle.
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
import com.veltetra.sedox.configurator.view.dealers_list.DealersListScreen
import com.veltetra.sedox.configurator.view.dealers_list.DealersListScreenArgs
import com.veltetra.sedox.configurator.view.navtype.dealerArrayNavType

/**
 * Generated-style destination of [DealersListScreen]: the route carries dealers, which the
 * screen's view model reads back from its SavedStateHandle under the same names.
 */
object DealersListScreenDestination : TypedDestination<DealersListScreenArgs> {

    override val baseRoute = "dealers_list_screen"

    override val route = "$baseRoute/{dealers}"

    /**
     * A new list is built on each read. dealerArrayNavType is the type navigation uses to turn the
     * "{dealers}" segment back into an array.
     */
    override val arguments: List<NamedNavArgument> get() = listOf(
        navArgument("dealers") { type = dealerArrayNavType }
    )

    override fun invoke(navArgs: DealersListScreenArgs): Direction = with(navArgs) {
        invoke(dealers)
    }

    /**
     * The entire array is packed into one path segment by dealerArrayNavType; nothing here splits
     * it or limits its size.
     */
    operator fun invoke(dealers: Array<Dealer>): Direction = Direction(route = "$baseRoute/${dealerArrayNavType.serializeValue(dealers)}")

    @Composable
    override fun DestinationScope<DealersListScreenArgs>.Content() {
        DealersListScreen()
    }

    override fun argsFrom(bundle: Bundle?): DealersListScreenArgs = DealersListScreenArgs(
            dealers = dealerArrayNavType.safeGet(bundle, "dealers") ?: throw RuntimeException("'dealers' argument is mandatory, but was not present!")
    )

    /**
     * An absent or null array ends in a RuntimeException naming "dealers" instead of an empty list
     * of dealers.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): DealersListScreenArgs = DealersListScreenArgs(
            dealers = dealerArrayNavType.get(savedStateHandle, "dealers") ?: throw RuntimeException("'dealers' argument is mandatory, but was not present!")
    )
}
