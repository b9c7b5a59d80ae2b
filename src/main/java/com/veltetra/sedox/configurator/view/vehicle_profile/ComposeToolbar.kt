/*
 * Shows a back-arrow toolbar titled with the engine name, which sends NavigateBack through the
 * executor when tapped.
 */
package com.veltetra.sedox.configurator.view.vehicle_profile

import androidx.compose.runtime.Composable

import com.veltetra.sedox.configurator.base.IExecutor
import com.veltetra.sedox.configurator.view.common.Toolbar

internal class ComposeToolbar(
    private val state: VehicleProfileState?,
    private val executor: IExecutor<VehicleProfileAction>
) {
    @Composable
    operator fun invoke() {
        // No toolbar is drawn while the state is null or the chart is full screen.
        if (state!=null && !state.fullScreen) {
            Toolbar.Arrow(state.engineName, ComposeNavigateBackFromToolbar(executor))
        }
    }
}
