/*
 * Shows the chart in its inline form and passes the given click callback straight through to
 * CustomChart.
 */
package com.veltetra.sedox.configurator.view.vehicle_profile

import androidx.compose.runtime.Composable

import com.patrykandpatrick.vico.core.entry.ChartEntryModel

internal class ChartContainerContent(
    private val chartModel: ChartEntryModel,
    private val onClick: ()->Unit
) {
    @Composable
    operator fun invoke() {
        // Passes false here, where ComposeBody passes true for its full-screen branch.
        VehicleProfileBaseView.CustomChart(chartModel, false, onClick)
    }
}
