/*
 * Lays out the screen body from a state that may be null. In full-screen mode the chart alone
 * fills the body, and taps on it reach the executor as ChartClick. Otherwise a padded white column
 * holds the profile content and an ad banner.
 */
package com.veltetra.sedox.configurator.view.vehicle_profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.veltetra.sedox.configurator.base.IExecutor
import com.veltetra.sedox.configurator.view.common.AdmobBanner

internal class ComposeBody(
    private val state: VehicleProfileState?,
    private val executor: IExecutor<VehicleProfileAction>
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // When the screen is full screen but chartModel is null, nothing is drawn here, not even
        // the banner.
        if (state!=null && state.fullScreen) {
            state.chartModel?.let { VehicleProfileBaseView.CustomChart(it, true, ComposeChartClick(executor)) }
        } else {
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .background(Color.White),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null state still shows the banner, so the column is never empty.
                if (state!=null) {
                    with(VehicleProfileBaseView) { Content(state, executor) }
                }
                AdmobBanner()
            }
        }
    }
}
