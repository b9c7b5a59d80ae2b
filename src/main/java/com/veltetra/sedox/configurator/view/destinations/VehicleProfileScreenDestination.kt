/*
 * Builds and parses the vehicle profile route, carrying an engine name and an engine id as two
 * path segments. Operator invoke encodes them with the library's String and Int nav types, and the
 * args overload unpacks VehicleProfileScreenArgs into it. The argsFrom overloads restore the args
 * from a Bundle or a SavedStateHandle by the same keys.
 */
package com.veltetra.sedox.configurator.view.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.veltetra.sedox.configurator.view.vehicle_profile.VehicleProfileScreen
import com.veltetra.sedox.configurator.view.vehicle_profile.VehicleProfileScreenArgs

/**
 * Generated-style destination of [VehicleProfileScreen]: the route carries engineName, engineId, which the
 * screen's view model reads back from its SavedStateHandle under the same names.
 */
object VehicleProfileScreenDestination : TypedDestination<VehicleProfileScreenArgs> {

    override val baseRoute = "vehicle_profile_screen"

    /**
     * The name segment comes first, then the id. The invoke below writes them in this order.
     */
    override val route = "$baseRoute/{engineName}/{engineId}"

    override val arguments: List<NamedNavArgument> get() = listOf(
        navArgument("engineName") { type = DestinationsStringNavType },
        navArgument("engineId") { type = DestinationsIntNavType }
    )

    override fun invoke(navArgs: VehicleProfileScreenArgs): Direction = with(navArgs) {
        invoke(engineName, engineId)
    }

    /**
     * For ("2.0 TDI", 40), the route is vehicle_profile_screen/, the serialized name, a slash,
     * then the serialized 40.
     */
    operator fun invoke(engineName: String, engineId: Int): Direction = Direction(route = "$baseRoute/${DestinationsStringNavType.serializeValue("engineName", engineName)}/${DestinationsIntNavType.serializeValue(engineId)}")

    @Composable
    override fun DestinationScope<VehicleProfileScreenArgs>.Content() {
        VehicleProfileScreen()
    }

    /**
     * The name is read before the id. A missing one throws a RuntimeException naming its key
     * rather than building partial args.
     */
    override fun argsFrom(bundle: Bundle?): VehicleProfileScreenArgs = VehicleProfileScreenArgs(
            engineName = DestinationsStringNavType.safeGet(bundle, "engineName") ?: throw RuntimeException("'engineName' argument is mandatory, but was not present!"),
            engineId = DestinationsIntNavType.safeGet(bundle, "engineId") ?: throw RuntimeException("'engineId' argument is mandatory, but was not present!")
    )

    /**
     * This follows the same rules as the Bundle overload, but reads from the view model's
     * SavedStateHandle.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): VehicleProfileScreenArgs = VehicleProfileScreenArgs(
            engineName = DestinationsStringNavType.get(savedStateHandle, "engineName") ?: throw RuntimeException("'engineName' argument is mandatory, but was not present!"),
            engineId = DestinationsIntNavType.get(savedStateHandle, "engineId") ?: throw RuntimeException("'engineId' argument is mandatory, but was not present!")
    )
}
