/*
 * Wraps the executor as a no-argument callback that sends NavigateBack each time it runs.
 */
package com.veltetra.sedox.configurator.view.vehicle_profile

import com.veltetra.sedox.configurator.base.IExecutor

internal class ComposeNavigateBack(
    private val executor: IExecutor<VehicleProfileAction>
): () -> Unit {
    override fun invoke() = executor.invoke(VehicleProfileAction.NavigateBack)
}
