/*
 * Draws the engine list from an EngineListState that may be null, and turns taps into
 * EngineListAction values sent through the executor. Compose layers a loading dialog and an error
 * dialog over a Scaffold whose toolbar back arrow sends NavigateBack. The list body comes from
 * EngineListBaseViewContentLambda. EngineItem draws one engine as a clickable row, and
 * EngineItemClick is a tap handler that sends EngineClick.
 */
package com.veltetra.sedox.configurator.view.engine_list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.veltetra.sedox.configurator.base.BaseView
import com.veltetra.sedox.configurator.base.IExecutor
import com.veltetra.sedox.configurator.domain.model.Engine
import com.veltetra.sedox.configurator.ui.theme.vehicleTypeListBg
import com.veltetra.sedox.configurator.view.common.LoadingIndicator
import com.veltetra.sedox.configurator.view.common.SimpleErrorDialog
import com.veltetra.sedox.configurator.view.common.Toolbar
import kotlinx.coroutines.flow.Flow

/**
 * Engines of the picked generation, one to a row, under a toolbar titled with the generation.
 */
object EngineListBaseView : BaseView<EngineListState?, Unit, EngineListAction> {
    @Composable
    override fun Compose(state: EngineListState?, events: Flow<Unit>, executor: IExecutor<EngineListAction>) {
        // Both dialogs are composed independently and before the Scaffold, so a loading state and
        // an error can show at once. Dismissing the error sends DismissErrorDialog.
        if (state?.loading == true) LoadingIndicator.Dialog()
        state?.errorMessage?.let { SimpleErrorDialog(it) { executor(EngineListAction.DismissErrorDialog) } }
        Scaffold(
            topBar = { Toolbar.Arrow(state?.generationName.orEmpty()) { executor(EngineListAction.NavigateBack) } }
        ) { padding ->
            state ?: return@Scaffold
            // This is reached only with a state. A null state returns early, leaving the Scaffold
            // with just its toolbar, titled with an empty string.
            LazyColumn(
                modifier = Modifier.padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = EngineListBaseViewContentLambda(state, executor)
            )
        }
    }

    @Composable
    internal fun EngineItem(engine: Engine, onClick: () -> Unit) {
        // Background and clickable come before padding, so the colour and the touch area both
        // cover the 16dp padding, not just the text. A null name draws an empty row.
        Text(
            text = engine.name.orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .background(vehicleTypeListBg)
                .clickable(onClick = onClick)
                .padding(16.dp),
            color = Color.White,
            fontSize = 17.sp
        )
    }
}

/**
 * Tap on an engine row: opens that engine's profile.
 */
internal class EngineItemClick(
    private val executor: IExecutor<EngineListAction>,
    private val engine: Engine
) : () -> Unit {
    /**
     * Sends EngineClick with the engine's id and its name, with a null name turned into an empty
     * string.
     */
    override fun invoke() = executor(EngineListAction.EngineClick(engine.id, engine.name.orEmpty()))
}
