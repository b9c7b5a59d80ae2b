/*
 * Drives the home screen: on creation it loads vehicle types from SedoxRepository into HomeState,
 * keeping a loading flag while the call runs and an error message if it fails. User actions arrive
 * through execute, where the search and vehicle-type clicks navigate through IAppNavigator inside
 * viewModelScope coroutines, and dismissing the error dialog clears the message. All state changes
 * go through BaseViewModel's setState and updateState.
 */
package com.veltetra.sedox.configurator.view.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.veltetra.sedox.configurator.data.repository.SedoxRepository
import com.veltetra.sedox.configurator.domain.result.Result
import com.veltetra.sedox.configurator.navigation.IAppNavigator
import com.veltetra.sedox.configurator.view.destinations.ManufacturerListScreenDestination
import com.veltetra.sedox.configurator.view.destinations.SearchScreenDestination
import com.veltetra.sedox.configurator.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sedoxRepository: SedoxRepository,
    private val appNavigator: IAppNavigator
) : BaseViewModel<HomeState, Unit, HomeAction>(savedStateHandle) {

    /**
     * setState has to run before getTypes, because every later update copies the current HomeState
     * instead of building a new one.
     */
    init {
        setState(HomeState())
        getTypes()
    }

    private fun getTypes() {
        viewModelScope.launch {
            updateState {
                it.copy(loading = true)
            }
            // loading is set before the call, and both result branches clear it.
            val response = sedoxRepository.getVehicleTypes()
            when (response) {
                is Result.Failure ->
                    updateState {
                        // A failure with a null message falls back to fixed text, so errorMessage
                        // is still non-null and the error dialog has something to show.
                        it.copy(
                            loading = false,
                            errorMessage = response.message ?: "Unknown error"
                        )
                    }

                is Result.Success -> updateState {
                    it.copy(loading = false, vehicleTypes = response.value)
                }
            }
        }
    }

    override fun execute(action: HomeAction) {
        when (action) {
            HomeAction.SearchClick -> viewModelScope.launch {
                appNavigator.navigateTo(SearchScreenDestination.route)
            }

            is HomeAction.VehicleTypeClick -> viewModelScope.launch {
                // The clicked type's id and name become the manufacturer list's navigation
                // arguments, carried inside the route string.
                val destination = ManufacturerListScreenDestination(
                    action.id, action.name
                )
                appNavigator.navigateTo(destination.route)
            }

            HomeAction.DismissErrorDialog -> updateState {
                it.copy(
                    errorMessage = null
                )
            }
        }
    }
}
