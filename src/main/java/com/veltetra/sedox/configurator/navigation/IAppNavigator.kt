package com.veltetra.sedox.configurator.navigation

import kotlinx.coroutines.channels.Channel

/**
 * View models ask for navigation here; [NavigationEffects] applies each request to the NavController.
 */
interface IAppNavigator {
    val navigationChannel: Channel<NavigationIntent>

    suspend fun navigateBack()

    suspend fun navigateTo(route: String)
}

sealed interface NavigationIntent {
    data object NavigateBack : NavigationIntent
    data class NavigateTo(val route: String) : NavigationIntent
}
