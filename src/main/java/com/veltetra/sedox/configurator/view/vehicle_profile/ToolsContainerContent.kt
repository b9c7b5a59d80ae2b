/*
 * Shows two info rows, the read methods and the supported tools, each as one comma-separated
 * string, or "-" when its list is empty. Each list is joined with a trailing ", " that is then cut
 * off. The tools row is drawn without a divider.
 */
package com.veltetra.sedox.configurator.view.vehicle_profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.veltetra.sedox.configurator.R
import com.veltetra.sedox.configurator.domain.model.ReadMethod
import com.veltetra.sedox.configurator.domain.model.ReadTool

@Composable
internal fun ToolsContainerContent(
    readMethods: List<ReadMethod>,
    readTools: List<ReadTool>
) {
    val readMethodsSB = StringBuilder()
    readMethods.forEach {
        readMethodsSB.append(it.value).append(", ")
    }
    // Removes the trailing ", ": for values A and B the builder holds "A, B, " and becomes "A, B".
    if (readMethodsSB.length > 2) readMethodsSB.setLength(readMethodsSB.length - 2)

    VehicleProfileBaseView.InfoItem(
        title = stringResource(R.string.work_method),
        value = if (readMethods.isEmpty()) "-" else readMethodsSB.toString()
    )

    // Read Tools
    val readToolsSB = StringBuilder()
    readTools.forEach {
        readToolsSB.append(it.name).append(", ")
    }
    // Same trailing-separator trim as for the read methods.
    if (readToolsSB.length > 2) readToolsSB.setLength(readToolsSB.length - 2)

    VehicleProfileBaseView.InfoItem(
        title = stringResource(R.string.supported_tools),
        value = if (readTools.isEmpty()) "-" else readToolsSB.toString(),
        showDivider = false
    )
}
