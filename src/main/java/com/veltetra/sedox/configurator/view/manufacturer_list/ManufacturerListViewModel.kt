/*
 * Drives the manufacturer list screen. On creation it reads the vehicle type name and id from
 * saved-state arguments, seeds the state, and loads manufacturers when an id is present. A
 * successful load stores the flat list and a paired version, while a failure clears loading and
 * sets an error message. User actions go through execute, which navigates back, stores the clicked
 * manufacturer in VehicleService before opening the models screen, or clears the error.
 */
package com.veltetra.sedox.configurator.view.manufacturer_list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.veltetra.sedox.configurator.data.repository.SedoxRepository
import com.veltetra.sedox.configurator.domain.result.Result
import com.veltetra.sedox.configurator.domain.service.VehicleService
import com.veltetra.sedox.configurator.navigation.IAppNavigator
import com.veltetra.sedox.configurator.view.destinations.ModelsListScreenDestination
import com.veltetra.sedox.configurator.viewmodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ManufacturerListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val appNavigator: IAppNavigator,
    private val sedoxRepository: SedoxRepository,
    private val vehicleService: VehicleService // Inject VehicleService
) : BaseViewModel<ManufacturerListState, Unit, ManufacturerListAction>(savedStateHandle) {

    init {
        val name = savedStateHandle.get<String>("vehicleTypeName").orEmpty()
        setState(ManufacturerListState(vehicleTypeName = name))

        // Without a vehicleTypeId argument no fetch starts, so loading stays false and both lists
        // stay empty.
        val id = savedStateHandle.get<Int>("vehicleTypeId")
        if (id != null) fetchManufacturers(id)
    }

    /** Fetch manufacturers for the selected vehicle type */
    private fun fetchManufacturers(vehicleTypeId: Int) {
        viewModelScope.launch {
            updateState { it.copy(loading = true) }

            when (val result = sedoxRepository.getManufacturers(vehicleTypeId)) {
                is Result.Failure -> handleFetchError(result.message)
                is Result.Success -> {
                    // Pairs consecutive manufacturers, and an odd count leaves the last pair's
                    // second entry null; for example, A, B, C gives (A, B) and (C, null).
                    val items = result.value.chunked(2) { twoItems ->
                        twoItems[0] to twoItems.getOrNull(1)
                    }
                    updateState {
                        it.copy(loading = false, manufacturers = result.value, items = items)
                    }
                }
            }
        }
    }

    /** Handle user actions */
    override fun execute(action: ManufacturerListAction) {
        when (action) {
            ManufacturerListAction.NavigateBack -> {
                viewModelScope.launch { appNavigator.navigateBack() }
            }

            is ManufacturerListAction.ManufacturerClick -> {
                // The lookup uses the list stored by a successful fetch. If the id is not found,
                // nothing is saved, but navigation still happens with the action's id and name.
                viewModelScope.launch {
                    // Save the selected manufacturer
                    val selected = state.value?.manufacturers?.find { it.id == action.id }
                    selected?.let { vehicleService.setSelectedManufacturer(it) }

                    // Navigate to ModelsListScreen
                    appNavigator.navigateTo(ModelsListScreenDestination(action.id, action.name).route)
                }
            }

            // Only the message is cleared, and the rest of the state is kept.
            ManufacturerListAction.DismissErrorDialog -> updateState { it.copy(errorMessage = null) }
        }
    }

    // Centralized error handling
    private fun handleFetchError(message: String?) {
        // A null message falls back to a fixed text, so every failure sets the error field.
        updateState {
                it.copy(
                    loading = false,
                    errorMessage = message ?: "Unknown error"
                )
            }
    }
}
