/*
 * Builds and parses the generations list route, whose two path segments carry a model name and a
 * model id. Operator invoke encodes them with the library's String and Int nav types, and the args
 * overload unpacks GenerationsListScreenArgs into it. The argsFrom overloads rebuild the args from
 * a Bundle or a SavedStateHandle under the same keys.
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
import com.veltetra.sedox.configurator.view.generations.GenerationsListScreen
import com.veltetra.sedox.configurator.view.generations.GenerationsListScreenArgs

/**
 * Generated-style destination of [GenerationsListScreen]: the route carries modelName, modelId, which the
 * screen's view model reads back from its SavedStateHandle under the same names.
 */
object GenerationsListScreenDestination : TypedDestination<GenerationsListScreenArgs> {

    override val baseRoute = "generations_list_screen"

    /**
     * The segment order is name, then id. The invoke below follows that order, and both must
     * change together.
     */
    override val route = "$baseRoute/{modelName}/{modelId}"

    override val arguments: List<NamedNavArgument> get() = listOf(
        navArgument("modelName") { type = DestinationsStringNavType },
        navArgument("modelId") { type = DestinationsIntNavType }
    )

    override fun invoke(navArgs: GenerationsListScreenArgs): Direction = with(navArgs) {
        invoke(modelName, modelId)
    }

    /**
     * Calling invoke("A4", 12) yields generations_list_screen/, followed by the serialized "A4", a
     * slash, and the serialized 12.
     */
    operator fun invoke(modelName: String, modelId: Int): Direction = Direction(route = "$baseRoute/${DestinationsStringNavType.serializeValue("modelName", modelName)}/${DestinationsIntNavType.serializeValue(modelId)}")

    @Composable
    override fun DestinationScope<GenerationsListScreenArgs>.Content() {
        GenerationsListScreen()
    }

    /**
     * Arguments are read in order, name before id. The first one found missing throws a
     * RuntimeException with its key in the message.
     */
    override fun argsFrom(bundle: Bundle?): GenerationsListScreenArgs = GenerationsListScreenArgs(
            modelName = DestinationsStringNavType.safeGet(bundle, "modelName") ?: throw RuntimeException("'modelName' argument is mandatory, but was not present!"),
            modelId = DestinationsIntNavType.safeGet(bundle, "modelId") ?: throw RuntimeException("'modelId' argument is mandatory, but was not present!")
    )

    /**
     * This mirrors the Bundle overload but reads from the SavedStateHandle that the screen's view
     * model receives.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): GenerationsListScreenArgs = GenerationsListScreenArgs(
            modelName = DestinationsStringNavType.get(savedStateHandle, "modelName") ?: throw RuntimeException("'modelName' argument is mandatory, but was not present!"),
            modelId = DestinationsIntNavType.get(savedStateHandle, "modelId") ?: throw RuntimeException("'modelId' argument is mandatory, but was not present!")
    )
}
