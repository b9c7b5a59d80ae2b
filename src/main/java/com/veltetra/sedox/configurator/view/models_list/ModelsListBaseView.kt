package com.veltetra.sedox.configurator.view.models_list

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
import com.veltetra.sedox.configurator.domain.model.VehicleModel
import com.veltetra.sedox.configurator.view.common.LoadingIndicator
import com.veltetra.sedox.configurator.view.common.SimpleErrorDialog
import com.veltetra.sedox.configurator.view.common.Toolbar
import kotlinx.coroutines.flow.Flow

/**
 * Models of the picked manufacturer, two to a row, under a toolbar titled with the manufacturer.
 */
object ModelsListBaseView : BaseView<ModelsListState?, Unit, ModelsListAction> {
    @Composable
    override fun Compose(state: ModelsListState?, events: Flow<Unit>, executor: IExecutor<ModelsListAction>) {
        if (state?.loading == true) LoadingIndicator.Dialog()
        state?.errorMessage?.let { SimpleErrorDialog(it) { executor(ModelsListAction.DismissErrorDialog) } }
        Scaffold(
            topBar = { Toolbar.Arrow(state?.manufacturerName.orEmpty()) { executor(ModelsListAction.NavigateBack) } }
        ) { padding ->
            state ?: return@Scaffold
            LazyColumn(
                modifier = Modifier.padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                content = ModelsListBaseViewContent(state, executor)
            )
        }
    }
}

/**
 * Every row is the same kind of item, so the lazy list can reuse any row for any other.
 */
internal class ModelsListBaseViewContentType(
    private val itemPairs: List<Pair<VehicleModel, VehicleModel?>>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = itemPairs[index].javaClass
}

/**
 * Tap on the first model of a row.
 */
internal class ModelsListBaseViewFirstItemClick(
    private val executor: IExecutor<ModelsListAction>,
    private val pair: Pair<VehicleModel, VehicleModel?>,
) : () -> Unit {
    override fun invoke() = ModelsListBaseViewItemClick(executor, pair.first).invoke()
}

/**
 * Tap on the second model of a row, or on any one model.
 */
internal class ModelsListBaseViewItemClick(
    private val executor: IExecutor<ModelsListAction>,
    private val model: VehicleModel,
) : () -> Unit {
    override fun invoke() = executor(ModelsListAction.ModelClick(model.id, model.name.orEmpty()))
}
