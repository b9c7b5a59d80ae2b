/*
 * Builds and parses the models list route, whose two path segments hold a manufacturer id and then
 * a manufacturer name. Operator invoke encodes them with the library's Int and String nav types,
 * and the args overload delegates to it. The argsFrom overloads read the same keys back from a
 * Bundle or a SavedStateHandle.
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
import com.veltetra.sedox.configurator.view.models_list.ModelsListScreen
import com.veltetra.sedox.configurator.view.models_list.ModelsListScreenArgs

/**
 * Generated-style destination of [ModelsListScreen]: the route carries manufacturerId, manufacturerName, which the
 * screen's view model reads back from its SavedStateHandle under the same names.
 */
object ModelsListScreenDestination : TypedDestination<ModelsListScreenArgs> {

    override val baseRoute = "models_list_screen"

    /**
     * This is Int before String, the same order as in invoke and in arguments. All three must be
     * kept in step.
     */
    override val route = "$baseRoute/{manufacturerId}/{manufacturerName}"

    override val arguments: List<NamedNavArgument> get() = listOf(
        navArgument("manufacturerId") { type = DestinationsIntNavType },
        navArgument("manufacturerName") { type = DestinationsStringNavType }
    )

    override fun invoke(navArgs: ModelsListScreenArgs): Direction = with(navArgs) {
        invoke(manufacturerId, manufacturerName)
    }

    /**
     * For (8, "Example"), the route is models_list_screen/, the serialized 8, a slash, and then
     * the serialized name.
     */
    operator fun invoke(manufacturerId: Int, manufacturerName: String): Direction = Direction(route = "$baseRoute/${DestinationsIntNavType.serializeValue(manufacturerId)}/${DestinationsStringNavType.serializeValue("manufacturerName", manufacturerName)}")

    @Composable
    override fun DestinationScope<ModelsListScreenArgs>.Content() {
        ModelsListScreen()
    }

    /**
     * safeGet takes a nullable Bundle. A null for either key, whatever the cause, ends in a
     * RuntimeException that names the key.
     */
    override fun argsFrom(bundle: Bundle?): ModelsListScreenArgs = ModelsListScreenArgs(
            manufacturerId = DestinationsIntNavType.safeGet(bundle, "manufacturerId") ?: throw RuntimeException("'manufacturerId' argument is mandatory, but was not present!"),
            manufacturerName = DestinationsStringNavType.safeGet(bundle, "manufacturerName") ?: throw RuntimeException("'manufacturerName' argument is mandatory, but was not present!")
    )

    /**
     * These are the same keys as the Bundle overload, read here from the view model's
     * SavedStateHandle.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ModelsListScreenArgs = ModelsListScreenArgs(
            manufacturerId = DestinationsIntNavType.get(savedStateHandle, "manufacturerId") ?: throw RuntimeException("'manufacturerId' argument is mandatory, but was not present!"),
            manufacturerName = DestinationsStringNavType.get(savedStateHandle, "manufacturerName") ?: throw RuntimeException("'manufacturerName' argument is mandatory, but was not present!")
    )
}
