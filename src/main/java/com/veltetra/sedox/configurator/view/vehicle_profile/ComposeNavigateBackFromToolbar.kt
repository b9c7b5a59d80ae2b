/*
 * Sends the same NavigateBack action as ComposeNavigateBack; ComposeToolbar hands it to the
 * toolbar's back arrow.
 */
package com.veltetra.sedox.configurator.view.vehicle_profile

import com.veltetra.sedox.configurator.base.IExecutor

internal class ComposeNavigateBackFromToolbar(
    private val executor: IExecutor<VehicleProfileAction>
): () -> Unit {
    override fun invoke() = executor.invoke(VehicleProfileAction.NavigateBack)
}
