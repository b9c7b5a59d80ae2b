package com.veltetra.sedox.configurator.view.destinations

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/**
 * Type of destination that supports being navigated to with a [Direction] and
 * as well as with all other navigation paradigms.
 */
sealed interface DirectionDestination : TypedDestination<Unit>, DirectionDestinationSpec
