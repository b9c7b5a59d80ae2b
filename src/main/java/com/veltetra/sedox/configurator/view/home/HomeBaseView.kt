/*
 * Renders the home screen: a toolbar with a search button above an adaptive grid of vehicle type
 * tiles, plus loading and error dialogs driven by the nullable state. Compose draws the dialogs
 * and the scaffold, Content builds the grid from the state's vehicle types, and HomeGridItem draws
 * each tile. User input leaves this view only as HomeAction values passed to the executor: search
 * clicks, tile clicks carrying the type's id and name, and error dismissal.
 */
package com.veltetra.sedox.configurator.view.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.veltetra.sedox.configurator.R
import com.veltetra.sedox.configurator.base.BaseView
import com.veltetra.sedox.configurator.base.IExecutor
import com.veltetra.sedox.configurator.domain.model.VehicleType
import com.veltetra.sedox.configurator.ui.theme.vehicleTypeListBg
import com.veltetra.sedox.configurator.view.common.DefaultStateImage
import com.veltetra.sedox.configurator.view.common.LoadingIndicator
import com.veltetra.sedox.configurator.view.common.SimpleErrorDialog
import com.veltetra.sedox.configurator.view.common.Toolbar

import kotlinx.coroutines.flow.Flow

object HomeBaseView: BaseView<HomeState?, Unit, HomeAction> {
    @Composable
    override fun Compose(
        state: HomeState?,
        events: Flow<Unit>,
        executor: IExecutor<HomeAction>
    ){
        // The comparison with true treats a null state the same as not loading, so no spinner
        // appears before the first state arrives.
        if (state?.loading == true) LoadingIndicator.Dialog()
        // The dialog is drawn for as long as errorMessage is non-null; its dismiss callback only
        // sends DismissErrorDialog, so the dialog closes only once a new state arrives without the
        // message.
        state?.errorMessage?.let { errorMessage ->
            SimpleErrorDialog(text = errorMessage) {
                executor(HomeAction.DismissErrorDialog)
            }
        }
        Scaffold(
            topBar = {
                Toolbar.Regular(stringResource(R.string.title_database)) {
                    IconButton(onClick = { executor(HomeAction.SearchClick) }) {
                        Icon(imageVector = Icons.Filled.Search, contentDescription = stringResource(R.string.games))
                    }
                }
            }
        ) { padding ->
            Box(Modifier.padding(padding)) { Content(state = state, executor = executor) }
        }
    }

    @Composable
    internal fun Content(state: HomeState?, executor: IExecutor<HomeAction>) {
        // Adaptive columns fit as many cells of at least 150dp as the width allows. For example, a
        // 400dp screen minus 32dp of padding leaves 368dp, and (368 + 16) / (150 + 16) rounds down
        // to 2 columns. A null state or null list becomes an empty grid through orEmpty.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(150.dp),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            content = {
                items(
                    items = state?.vehicleTypes.orEmpty(),
                    itemContent = { type ->
                        HomeGridItem(type = type, onClick = { executor(HomeAction.VehicleTypeClick(type.id, type.name))})
                    }
                )
            }
        )
    }

    @Composable
    internal fun HomeGridItem(type: VehicleType, onClick: () -> Unit) {
        // Each tile has a fixed size of 150dp, so clickable and background both cover the same
        // square.
        Column (
            modifier = Modifier.clickable { onClick() }.size(150.dp).background(color = vehicleTypeListBg),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally){
            DefaultStateImage(
                url = type.iconUrl,
                modifier = Modifier.size(90.dp)
            )
            // The 16dp side padding leaves 118dp for the name, which wraps to at most two centred
            // lines and is then ellipsized.
            Text(
                text = type.name,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = Color.White,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}
