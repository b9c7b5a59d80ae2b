/*
 * Wraps a callback so it can serve as a plain function.
 */
package com.veltetra.sedox.configurator.view.vehicle_profile

class CustomChartClickAction(
  private val onClick: () -> Unit
) : () -> Unit {

  override fun invoke() {
    onClick()
  }
}
