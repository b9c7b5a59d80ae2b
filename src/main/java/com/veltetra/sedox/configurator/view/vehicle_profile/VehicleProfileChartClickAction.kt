/*
 * Turns a chart click into a VehicleProfileAction.ChartClick sent to the executor on every
 * invocation.
 */
package com.veltetra.sedox.configurator.view.vehicle_profile

import com.veltetra.sedox.configurator.base.IExecutor

class VehicleProfileChartClickAction(
  private val executor: IExecutor<VehicleProfileAction>
) : () -> Unit {

  override fun invoke() {
    executor(VehicleProfileAction.ChartClick)
  }
}
