/*
 * Loads the engines of one vehicle generation into screen state and turns user actions into
 * navigation or state changes. At construction the generation name becomes the title, and when an
 * id is present the repository is queried in viewModelScope, with loading set around the call. A
 * failure stores a message that stays until the dismiss action clears it.
 */
package com.veltetra.sedox.configurator.view.engine_list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.veltetra.sedox.configurator.data.repository.SedoxRepository
import com.veltetra.sedox.configurator.domain.result.Result
import com.veltetra.sedox.configurator.navigation.IAppNavigator
import com.veltetra.sedox.configurator.view.destinations.VehicleProfileScreenDestination
import com.veltetra.sedox.configurator.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class EngineListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val appNavigator: IAppNavigator,
    private val sedoxRepository: SedoxRepository,
) : BaseViewModel<EngineListState, Unit, EngineListAction>(savedStateHandle) {
    init {
        // A missing name falls back to an empty title, and setState runs before fetchEngines, so
        // the later copy calls build on this state.
        val title: String = savedStateHandle["generationName"] ?: ""
        setState(EngineListState(generationName = title))
        val generationId: Int? = savedStateHandle["generationId"]
        // Without an id nothing is fetched, so the state keeps its initial values.
        generationId?.also {
            fetchEngines(it)
        }
    }

    private fun fetchEngines(generationId: Int) {
        viewModelScope.launch {
            updateState { currentState ->
                currentState.copy(loading = true)
            }
            val result = sedoxRepository.getEngines(generationId)
            when (result) {
                is Result.Failure -> {
                    handleFetchError(result.message)
                }
                is Result.Success -> {
                    updateState { currentState -> currentState.copy(
                        loading = false,
                        engines = result.value
                    ) }
                }
            }
        }
    }

    private fun handleFetchError(message: String?) {
        // A null failure message still gives a non-null errorMessage, so every failure sets some
        // text.
        updateState { currentState -> currentState.copy(loading = false, errorMessage = message ?: "Unknown error") }
    }

    override fun execute(action: EngineListAction) {
        when (action) {
            EngineListAction.NavigateBack -> viewModelScope.launch {
                appNavigator.navigateBack()
            }
            is EngineListAction.EngineClick -> viewModelScope.launch {
                // The clicked engine's name and id become the route arguments for the vehicle
                // profile screen.
                val direction = VehicleProfileScreenDestination.invoke(action.name, action.id)
                appNavigator.navigateTo(direction.route)
            }
            EngineListAction.DismissErrorDialog -> updateState { currentState ->
                currentState.copy(errorMessage = null)
            }
        }
    }
}
