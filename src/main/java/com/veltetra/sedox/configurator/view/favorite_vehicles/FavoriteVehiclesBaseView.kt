/*
 * Shows the saved vehicles as a list inside a scaffold with a titled toolbar, and turns taps and
 * swipes into actions. Compose places Content inside the scaffold's inner padding. Content passes
 * state.vehicles to VehiclesList along with two callbacks. Each callback hands the chosen
 * SavedVehicle to the executor: a swipe sends OnSwipeToDelete and a tap sends
 * FavoriteVehicleClick. The screen keeps no state of its own and draws only from the state it is
 * given.
 */
package com.veltetra.sedox.configurator.view.favorite_vehicles

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.veltetra.sedox.configurator.R
import com.veltetra.sedox.configurator.base.BaseView
import com.veltetra.sedox.configurator.base.IExecutor
import com.veltetra.sedox.configurator.domain.model.SavedVehicle
import com.veltetra.sedox.configurator.ui.theme.vehicleTypeListBg
import com.veltetra.sedox.configurator.view.common.DefaultStateImage
import com.veltetra.sedox.configurator.view.common.Toolbar
import kotlinx.coroutines.flow.Flow
import me.saket.swipe.SwipeAction
import me.saket.swipe.SwipeableActionsBox

/**
 * Declared with Unit as its event type, so the events flow carries no payload.
 */
object FavoriteVehiclesBaseView: BaseView<FavoriteVehiclesState, Unit, FavoriteVehiclesAction> {

    @Composable
    override fun Compose(state: FavoriteVehiclesState, events: Flow<Unit>, executor: IExecutor<FavoriteVehiclesAction>) {
        Scaffold(
            topBar = { Toolbar.Regular(title = stringResource(R.string.favorite_vehicles_title)) },
            content = { padding ->
                Box(Modifier.padding(padding)) { this@FavoriteVehiclesBaseView.Content(state, executor) }
            }
        )
    }

    @Composable
    private fun Content(state: FavoriteVehiclesState, executor: IExecutor<FavoriteVehiclesAction>) {
        // Both callbacks wrap the vehicle unchanged in an action, and nothing is removed here. A
        // deleted row disappears only when a new state without that vehicle is passed in.
        VehiclesList(
            state.vehicles,
            { executor(FavoriteVehiclesAction.OnSwipeToDelete(it)) },
            { executor(FavoriteVehiclesAction.FavoriteVehicleClick(it)) }
        )
    }

    @Composable
    private fun VehiclesList(list: List<SavedVehicle>, onDelete: (SavedVehicle) -> Unit, onClick: (SavedVehicle) -> Unit) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
        ) {

            // No key is given, so rows are identified by their position in the list.
            items(list) { vehicle ->
                // Swiping the row from its end deletes it; the white delete icon shows on red behind it.
                SwipeableActionsBox(
                    endActions = listOf(
                        SwipeAction(
                            icon = FavoriteVehiclesBaseViewComposables.deleteIcon,
                            background = Color.Red,
                            onSwipe = { onDelete(vehicle) }
                        )
                    )
                ) {
                    // The swipe box and the row receive the same SavedVehicle, so a swipe and a
                    // tap act on the same entry.
                    SavedVehicleItem(vehicle, onClick)
                }
            }
        }
    }

    @Composable
    private fun SavedVehicleItem(vehicle: SavedVehicle, onClick: (SavedVehicle) -> Unit) {
        // Because clickable comes before background and padding, the tap area and ripple cover the
        // whole row, including its 16 dp and 8 dp insets.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick(vehicle) }
                .background(vehicleTypeListBg)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The fixed 100 by 80 dp slot with Fit scaling keeps each photo's proportions, so the
            // text column starts at the same x on every row.
            DefaultStateImage(
                vehicle.model.modelPhoto,
                modifier = Modifier.size(100.dp, 80.dp),
                contentScale = ContentScale.Fit
            )
            Spacer(Modifier.width(16.dp))
            // weight(1f) gives the text column all the width left after the image and the 16 dp
            // spacer.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = vehicle.manufacturer.name ?: "",
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = vehicle.model.name + " " + vehicle.generation.name + " " + vehicle.generation.makeGenerationYear(),
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = vehicle.engine.name ?: "",
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
}
