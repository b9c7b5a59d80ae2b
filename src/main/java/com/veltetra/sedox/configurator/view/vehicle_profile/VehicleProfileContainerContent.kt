package com.veltetra.sedox.configurator.view.vehicle_profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * Stacks a section's content in a Column; Container invokes it as its animated content, since
 * AnimatedVisibility would otherwise lay the children on top of each other.
 */
class VehicleProfileContainerContent(
  private val container: @Composable () -> Unit
) {

  @Composable
  operator fun invoke() {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      container()
    }
  }
}
