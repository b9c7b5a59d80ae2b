/*
 * Draws the manufacturer list screen from a nullable state. It shows an optional loading dialog
 * and error dialog, then a scaffold whose toolbar and list send ManufacturerListAction values to
 * the executor. The list rows come from ManufacturerListContentLambda, which is given the state
 * and the executor.
 */
package com.veltetra.sedox.configurator.view.manufacturer_list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.veltetra.sedox.configurator.base.BaseView
import com.veltetra.sedox.configurator.base.IExecutor
import com.veltetra.sedox.configurator.view.common.LoadingIndicator
import com.veltetra.sedox.configurator.view.common.SimpleErrorDialog
import com.veltetra.sedox.configurator.view.common.Toolbar
import kotlinx.coroutines.flow.Flow

/**
 * Manufacturers of the picked vehicle type, two to a row, under a toolbar titled with the type.
 */
object ManufacturerListBaseView : BaseView<ManufacturerListState?, Unit, ManufacturerListAction> {
    @Composable
    override fun Compose(state: ManufacturerListState?, events: Flow<Unit>, executor: IExecutor<ManufacturerListAction>) {
        // Only an explicit true shows the loading dialog. A null state and a false flag both show
        // nothing.
        if (state?.loading == true) LoadingIndicator.Dialog()
        state?.errorMessage?.let { SimpleErrorDialog(it) { executor(ManufacturerListAction.DismissErrorDialog) } }
        Scaffold(
            topBar = { Toolbar.Arrow(state?.vehicleTypeName.orEmpty()) { executor(ManufacturerListAction.NavigateBack) } }
        ) { padding ->
            state ?: return@Scaffold
            // This is reached only with a non-null state, because the line above returns from the
            // scaffold body otherwise. In that case only the toolbar remains, with an empty title.
            LazyColumn(
                modifier = Modifier.padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                content = ManufacturerListContentLambda(state, executor)
            )
        }
    }
}
