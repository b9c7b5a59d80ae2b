/*
 * Flips a shared Compose boolean on each call, so two calls in a row restore the starting value.
 */
package com.veltetra.sedox.configurator.view.vehicle_profile

import androidx.compose.runtime.MutableState

internal class ContainerToggleExpanded(
    private val expanded: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
