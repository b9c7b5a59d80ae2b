package com.veltetra.sedox.configurator.view.vehicle_profile

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * Typed as an AnimatedVisibilityScope receiver lambda so an instance can be passed straight in as
 * animated content; the scope itself goes unused.
 */
class VehicleProfileContainerContent(
  private val container: @Composable () -> Unit
) : @Composable AnimatedVisibilityScope.() -> Unit {

  @Composable
  override fun invoke(scope: AnimatedVisibilityScope) {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      container()
    }
  }
}
