/*
 * Sends ChartClick through the executor; ComposeBody uses it as the click handler for the
 * full-screen chart.
 */
package com.veltetra.sedox.configurator.view.vehicle_profile

import com.veltetra.sedox.configurator.base.IExecutor

internal class ComposeChartClick(
    private val executor: IExecutor<VehicleProfileAction>
): () -> Unit {
    override fun invoke() = executor.invoke(VehicleProfileAction.ChartClick)
}
