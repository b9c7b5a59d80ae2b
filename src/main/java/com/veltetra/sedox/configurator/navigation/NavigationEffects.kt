/*
 * Drains the navigation channel inside a LaunchedEffect, turning each NavigateBack into
 * popBackStack and each NavigateTo into navigate. The loop restarts if the controller or channel
 * changes and stops when the composition leaves; queued intents stay in the channel until
 * collection starts again.
 */
package com.veltetra.sedox.configurator.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import kotlinx.coroutines.channels.Channel

/**
 * Applies the navigator's requests to the NavController while the activity's content is composed.
 */
@Composable
fun NavigationEffects(navigationChannel: Channel<NavigationIntent>, navHostController: NavHostController) {
    LaunchedEffect(navHostController, navigationChannel) {
        for (intent in navigationChannel) {
            when (intent) {
                NavigationIntent.NavigateBack -> navHostController.popBackStack()
                is NavigationIntent.NavigateTo -> navHostController.navigate(intent.route)
            }
        }
    }
}
