/*
 * Queues navigation requests on an unbounded channel, so send never suspends, and requests made
 * before NavigationEffects starts collecting wait in order.
 */
package com.veltetra.sedox.configurator.navigation

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel

@Singleton
class AppNavigator @Inject constructor() : IAppNavigator {
    override val navigationChannel = Channel<NavigationIntent>(capacity = Channel.UNLIMITED)

    override suspend fun navigateBack() {
        navigationChannel.send(NavigationIntent.NavigateBack)
    }

    override suspend fun navigateTo(route: String) {
        navigationChannel.send(NavigationIntent.NavigateTo(route))
    }
}
