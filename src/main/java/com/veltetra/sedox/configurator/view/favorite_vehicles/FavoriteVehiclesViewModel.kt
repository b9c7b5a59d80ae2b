/*
 * Shows the user's saved vehicles and handles taps and swipes on them. On creation it reads the
 * app preferences once and copies their saved vehicles into state. Swipe actions rewrite the
 * stored list and the state together. Taps push the vehicle's selections into VehicleService and
 * then navigate to its profile. Preferences are read with first(), so state only changes through
 * these calls.
 */
package com.veltetra.sedox.configurator.view.favorite_vehicles

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.veltetra.sedox.configurator.data.local.PreferencesManager
import com.veltetra.sedox.configurator.domain.model.SavedVehicle
import com.veltetra.sedox.configurator.domain.service.VehicleService
import com.veltetra.sedox.configurator.navigation.IAppNavigator
import com.veltetra.sedox.configurator.view.destinations.VehicleProfileScreenDestination
import com.veltetra.sedox.configurator.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class FavoriteVehiclesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val preferencesManager: PreferencesManager,
    private val appNavigator: IAppNavigator,
    private val vehicleService: VehicleService
) : BaseViewModel<FavoriteVehiclesState, Unit, FavoriteVehiclesAction>(savedStateHandle) {

    init {
        // Seeds a state before loadSavedVehicles runs, because its updateState copies the current
        // state.
        setState(FavoriteVehiclesState())
        loadSavedVehicles()
    }

    private fun loadSavedVehicles() {
        viewModelScope.launch {
            // first() takes one snapshot, so later preference changes do not refresh this list.
            preferencesManager.appPreferences.first().savedVehicles.let { vehicles ->
                updateState { it.copy(vehicles = vehicles) }
            }
        }
    }

    override fun execute(action: FavoriteVehiclesAction) {
        when (action) {
            is FavoriteVehiclesAction.FavoriteVehicleClick -> {
                onVehicleClick(action.vehicle)
            }

            is FavoriteVehiclesAction.OnSwipeToDelete -> {
                deleteVehicle(action.vehicle)
            }
        }
    }

    private fun deleteVehicle(vehicle: SavedVehicle) {
        viewModelScope.launch {
            val currentPreferences = preferencesManager.appPreferences.first()
            val savedVehicles = currentPreferences.savedVehicles.toMutableList()
            // Matching uses only the engine id, so if two saved entries share engine id 7, swiping
            // either one removes both.
            savedVehicles.removeAll { it.engine.id == vehicle.engine.id }
            preferencesManager.updateSavedVehicles(savedVehicles)
            // State gets the same list that was just written, so the screen matches storage
            // without reading it again.
            updateState { it.copy(vehicles = savedVehicles) }
        }
    }

    private fun onVehicleClick(vehicle: SavedVehicle) {
        viewModelScope.launch {
            // All three selections are stored before navigateTo runs, in this coroutine.
            vehicleService.setSelectedModel(vehicle.model)
            vehicleService.setSelectedGeneration(vehicle.generation)
            vehicleService.setSelectedManufacturer(vehicle.manufacturer)
            // A null engine name becomes an empty string in the route, while the id is passed
            // unchanged.
            appNavigator.navigateTo(
                VehicleProfileScreenDestination(vehicle.engine.name ?: "", vehicle.engine.id).route
            )
        }
    }
}
