/*
 * Renders the search screen. The field reports each edit as SearchQueryChanged and reads its shown
 * value back from state.query, so typed text appears only once the executor's handler publishes a
 * new state. Results from state.searchResults are listed through ResultItem, and each tap sends
 * ResultClick with that result. Loading is shown inline rather than as a dialog, so the field
 * stays usable while a query runs.
 */
package com.veltetra.sedox.configurator.view.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.veltetra.sedox.configurator.R
import com.veltetra.sedox.configurator.base.BaseView
import com.veltetra.sedox.configurator.base.IExecutor
import com.veltetra.sedox.configurator.domain.model.SearchResult
import com.veltetra.sedox.configurator.ui.theme.listDecoratorColor
import com.veltetra.sedox.configurator.ui.theme.vehicleTypeListBg
import com.veltetra.sedox.configurator.view.common.SimpleErrorDialog
import com.veltetra.sedox.configurator.view.common.Toolbar
import kotlinx.coroutines.flow.Flow

/**
 * A query field over the results of the latest query; a bar runs under the field while results load.
 */
object SearchBaseView : BaseView<SearchState?, Unit, SearchAction> {
    @Composable
    override fun Compose(state: SearchState?, events: Flow<Unit>, executor: IExecutor<SearchAction>) {
        state?.errorMessage?.let { SimpleErrorDialog(it) { executor(SearchAction.DismissErrorDialog) } }
        Scaffold(
            topBar = { Toolbar.Arrow(stringResource(R.string.title_search)) { executor(SearchAction.NavigateBack) } }
        ) { padding ->
            Column(Modifier.padding(padding).fillMaxSize()) {
                // A null state shows an empty field. Edits are still sent, carrying the typed
                // text, even before any state exists.
                TextField(
                    value = state?.query.orEmpty(),
                    onValueChange = { executor(SearchAction.SearchQueryChanged(it)) },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    label = { Text(stringResource(R.string.title_search)) }
                )
                // While it is shown, the progress bar pushes the results down by its own height,
                // because it sits in the same column between the field and the list.
                if (state?.loading == true) LinearProgressIndicator(Modifier.fillMaxWidth())
                LazyColumn {
                    // A null state or a null result list shows no rows. Each row ends with a
                    // divider, the last one included.
                    items(state?.searchResults.orEmpty()) { result ->
                        ResultItem(result) { executor(SearchAction.ResultClick(result)) }
                        HorizontalDivider(thickness = 1.dp, color = listDecoratorColor)
                    }
                }
            }
        }
    }

    @Composable
    private fun ResultItem(result: SearchResult, onClick: () -> Unit) {
        Column(
            Modifier
                .fillMaxWidth()
                .background(vehicleTypeListBg)
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            Text(result.manufacturerName.orEmpty(), color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            // Null parts are dropped before joining. A result with model "A4" and no generation
            // therefore shows "A4" with no trailing space, and two null parts give empty text.
            Text(
                listOfNotNull(result.modelCommonName, result.generationName).joinToString(" "),
                color = Color.White,
                fontSize = 15.sp
            )
            Text(result.engineName.orEmpty(), color = Color.White, fontSize = 14.sp)
        }
    }
}
