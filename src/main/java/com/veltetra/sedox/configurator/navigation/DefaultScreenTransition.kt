/*
 * Opening a screen slides it in from the right edge while the old screen moves out to the left.
 * Going back reverses this: the returning screen enters from the left and the leaving one slides
 * out to the right.
 */
package com.veltetra.sedox.configurator.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DestinationStyle

/**
 * Screens opened on top of a tab slide in from the right and slide back out to it.
 */
object DefaultScreenTransition : DestinationStyle.Animated {
    /**
     * SlideDirection names the direction of movement, not the starting edge: Left moves content
     * leftward, so it enters from the right.
     */
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition =
        slideIntoContainer(SlideDirection.Left)

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition =
        slideOutOfContainer(SlideDirection.Left)

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnterTransition(): EnterTransition =
        slideIntoContainer(SlideDirection.Right)

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition(): ExitTransition =
        slideOutOfContainer(SlideDirection.Right)
}
