/*
 * Backs a screen that lists vehicle generations for one model. On creation it reads the model name
 * and id from the saved navigation arguments, seeds the state and loads generations from the
 * repository in viewModelScope. A successful load stores the generations both as a flat list and
 * as rows of two. User actions arrive through execute: going back, dismissing an error, or picking
 * a generation, which records it in VehicleService before navigating to the engine list.
 */
package com.veltetra.sedox.configurator.view.generations

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.veltetra.sedox.configurator.data.repository.SedoxRepository
import com.veltetra.sedox.configurator.domain.result.Result
import com.veltetra.sedox.configurator.domain.service.VehicleService
import com.veltetra.sedox.configurator.navigation.IAppNavigator
import com.veltetra.sedox.configurator.view.destinations.EngineListScreenDestination
import com.veltetra.sedox.configurator.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class GenerationsListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val appNavigator: IAppNavigator,
    private val sedoxRepository:SedoxRepository,
    private val vehicleService: VehicleService
) : BaseViewModel<GenerationsListState, Unit, GenerationsListAction>(savedStateHandle) {

    init {
        // A missing name falls back to an empty string, so state is set before any load starts.
        val modelName = savedStateHandle.get<String>("modelName") ?: ""

        setState(
            GenerationsListState(
                modelName = modelName
            )
        )

        // Without a modelId argument no fetch is started.
        savedStateHandle.get<Int>("modelId")?.let { modelId ->
            fetchGenerations(modelId)
        }

    }

    private fun fetchGenerations(modelId: Int) {
        viewModelScope.launch {
            updateState { it.copy(loading = true) }


            when (val result = sedoxRepository.getGenerations(modelId)) {
                is Result.Failure -> handleFetchError(result.message)
                is Result.Success -> updateState {
                    // Rows of two generations; the second slot is null when the count is odd
                    val paired = result.value.chunked(2) { chunk ->
                        chunk[0] to chunk.getOrNull(1)
                    }
                    // For example, five generations give three rows, the last being (fifth, null).
                    // The flat list is kept for the id lookup in GenerationClick.
                    it.copy(loading = false, generations = result.value, items = paired)
                }
            }
        }
    }

    override fun execute(action: GenerationsListAction) {
        when (action) {
            GenerationsListAction.NavigateBack -> viewModelScope.launch {
                appNavigator.navigateBack()

            }

            GenerationsListAction.DismissErrorDialog -> updateState { it.copy(errorMessage = null) }

            is GenerationsListAction.GenerationClick -> {
                viewModelScope.launch {
                    // If the state is null or no id matches, no selection is recorded, but
                    // navigation still uses the action's name and id.
                    val generation = state.value?.generations?.find { it.id == action.id }
                    generation?.let {
                    vehicleService.setSelectedGeneration(it)
                    }
                    val route = EngineListScreenDestination(action.name, action.id)
                    appNavigator.navigateTo(route.route)
                }
            }

        }
    }


    private fun handleFetchError(message: String?) {
        // A null message becomes "Unknown error", so a failure always sets a non-null
        // errorMessage.
        updateState {
            it.copy(
                loading = false,
                errorMessage = message ?: "Unknown error"
            )
        }
    }

}
