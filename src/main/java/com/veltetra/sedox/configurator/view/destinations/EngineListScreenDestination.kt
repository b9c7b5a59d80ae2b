/*
 * Builds and parses the engine list route, which carries a generation name and a generation id as
 * two path segments. Operator invoke writes them with the library's String and Int nav types, and
 * the args overload delegates to it. The two argsFrom overloads read the same keys back from a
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
import com.veltetra.sedox.configurator.view.engine_list.EngineListScreen
import com.veltetra.sedox.configurator.view.engine_list.EngineListScreenArgs

/**
 * Generated-style destination of [EngineListScreen]: the route carries generationName, generationId, which the
 * screen's view model reads back from its SavedStateHandle under the same names.
 */
object EngineListScreenDestination : TypedDestination<EngineListScreenArgs> {

    override val baseRoute = "engine_list_screen"

    /**
     * The name segment comes before the id. Invoke writes its segments in the same order, so
     * swapping one without the other would put the name text into the Int slot.
     */
    override val route = "$baseRoute/{generationName}/{generationId}"

    override val arguments: List<NamedNavArgument> get() = listOf(
        navArgument("generationName") { type = DestinationsStringNavType },
        navArgument("generationId") { type = DestinationsIntNavType }
    )

    override fun invoke(navArgs: EngineListScreenArgs): Direction = with(navArgs) {
        invoke(generationName, generationId)
    }

    /**
     * For ("Diesel", 5), the route is engine_list_screen/, then the serialized name, a slash, and
     * the serialized 5.
     */
    operator fun invoke(generationName: String, generationId: Int): Direction = Direction(route = "$baseRoute/${DestinationsStringNavType.serializeValue("generationName", generationName)}/${DestinationsIntNavType.serializeValue(generationId)}")

    @Composable
    override fun DestinationScope<EngineListScreenArgs>.Content() {
        EngineListScreen()
    }

    /**
     * Either missing value throws a RuntimeException naming its key. The name is read first, so
     * when both are absent the message cites generationName.
     */
    override fun argsFrom(bundle: Bundle?): EngineListScreenArgs = EngineListScreenArgs(
            generationName = DestinationsStringNavType.safeGet(bundle, "generationName") ?: throw RuntimeException("'generationName' argument is mandatory, but was not present!"),
            generationId = DestinationsIntNavType.safeGet(bundle, "generationId") ?: throw RuntimeException("'generationId' argument is mandatory, but was not present!")
    )

    /**
     * These are the same keys and nav types as the Bundle path; only the source differs, and get
     * is used instead of safeGet.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): EngineListScreenArgs = EngineListScreenArgs(
            generationName = DestinationsStringNavType.get(savedStateHandle, "generationName") ?: throw RuntimeException("'generationName' argument is mandatory, but was not present!"),
            generationId = DestinationsIntNavType.get(savedStateHandle, "generationId") ?: throw RuntimeException("'generationId' argument is mandatory, but was not present!")
    )
}
