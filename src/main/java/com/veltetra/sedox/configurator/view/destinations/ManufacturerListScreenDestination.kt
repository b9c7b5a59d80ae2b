/*
 * Builds and parses the manufacturer list route, carrying a vehicle type id and name as two path
 * segments. Unlike several sibling destinations, the Int comes first here. Operator invoke writes
 * the segments, the args overload unpacks ManufacturerListScreenArgs into it, and the argsFrom
 * overloads read the same keys back from a Bundle or a SavedStateHandle.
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
import com.veltetra.sedox.configurator.view.manufacturer_list.ManufacturerListScreen
import com.veltetra.sedox.configurator.view.manufacturer_list.ManufacturerListScreenArgs

/**
 * Generated-style destination of [ManufacturerListScreen]: the route carries vehicleTypeId, vehicleTypeName, which the
 * screen's view model reads back from its SavedStateHandle under the same names.
 */
object ManufacturerListScreenDestination : TypedDestination<ManufacturerListScreenArgs> {

    override val baseRoute = "manufacturer_list_screen"

    /**
     * The id placeholder precedes the name, matching the order in which invoke serializes them.
     */
    override val route = "$baseRoute/{vehicleTypeId}/{vehicleTypeName}"

    /**
     * This is a getter, so each read makes a new list. Each type must match its placeholder, or
     * the Int type would try to parse name text.
     */
    override val arguments: List<NamedNavArgument> get() = listOf(
        navArgument("vehicleTypeId") { type = DestinationsIntNavType },
        navArgument("vehicleTypeName") { type = DestinationsStringNavType }
    )

    override fun invoke(navArgs: ManufacturerListScreenArgs): Direction = with(navArgs) {
        invoke(vehicleTypeId, vehicleTypeName)
    }

    /**
     * For (3, "Trucks"), the route is manufacturer_list_screen/, the serialized 3, a slash, then
     * the serialized "Trucks".
     */
    operator fun invoke(vehicleTypeId: Int, vehicleTypeName: String): Direction = Direction(route = "$baseRoute/${DestinationsIntNavType.serializeValue(vehicleTypeId)}/${DestinationsStringNavType.serializeValue("vehicleTypeName", vehicleTypeName)}")

    @Composable
    override fun DestinationScope<ManufacturerListScreenArgs>.Content() {
        ManufacturerListScreen()
    }

    /**
     * The id is read before the name. A missing one throws a RuntimeException naming that key, so
     * the result always has both values.
     */
    override fun argsFrom(bundle: Bundle?): ManufacturerListScreenArgs = ManufacturerListScreenArgs(
            vehicleTypeId = DestinationsIntNavType.safeGet(bundle, "vehicleTypeId") ?: throw RuntimeException("'vehicleTypeId' argument is mandatory, but was not present!"),
            vehicleTypeName = DestinationsStringNavType.safeGet(bundle, "vehicleTypeName") ?: throw RuntimeException("'vehicleTypeName' argument is mandatory, but was not present!")
    )

    override fun argsFrom(savedStateHandle: SavedStateHandle): ManufacturerListScreenArgs = ManufacturerListScreenArgs(
            vehicleTypeId = DestinationsIntNavType.get(savedStateHandle, "vehicleTypeId") ?: throw RuntimeException("'vehicleTypeId' argument is mandatory, but was not present!"),
            vehicleTypeName = DestinationsStringNavType.get(savedStateHandle, "vehicleTypeName") ?: throw RuntimeException("'vehicleTypeName' argument is mandatory, but was not present!")
    )
}
