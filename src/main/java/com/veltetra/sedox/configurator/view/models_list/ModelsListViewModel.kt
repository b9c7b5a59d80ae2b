/*
 * Backs the models list for one manufacturer, whose name and id come from the saved navigation
 * arguments. On creation it loads that manufacturer's models from the repository and stores them
 * in state both as a flat list and as rows of two. Actions arrive through execute: choosing a
 * model records it in the vehicle service and then navigates to its generations, while the others
 * go back or clear the error.
 */
package com.veltetra.sedox.configurator.view.models_list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.veltetra.sedox.configurator.data.repository.SedoxRepository
import com.veltetra.sedox.configurator.domain.result.Result
import com.veltetra.sedox.configurator.domain.service.VehicleService
import com.veltetra.sedox.configurator.navigation.IAppNavigator
import com.veltetra.sedox.configurator.view.destinations.GenerationsListScreenDestination
import com.veltetra.sedox.configurator.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ModelsListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val appNavigator: IAppNavigator,

    private val sedoxRepository: SedoxRepository,
    private val vehicleService: VehicleService
) : BaseViewModel<ModelsListState, Unit, ModelsListAction>(savedStateHandle) {

    init {
        val manufacturerName: String = savedStateHandle["manufacturerName"] ?: ""
        val initialState = ModelsListState(manufacturerName = manufacturerName)
        setState(initialState)
        val manufacturerId: Int? = savedStateHandle["manufacturerId"]
        // Without an id no request is made, so the state keeps its initial values.
        manufacturerId?.let { fetchModels(it) }
    }

    private fun fetchModels(manufacturerId: Int) {
        viewModelScope.launch {
            // Both result branches set loading back to false.
            updateState { it.copy(loading = true) }
            when (val result = sedoxRepository.getModels(manufacturerId)) {
                is Result.Failure -> handleFetchError(result.message)
                is Result.Success -> {
                    updateState { s ->
                        val fetched = result.value
                        // chunked(2) never yields an empty chunk, so pair[0] always exists; with
                        // an odd count the last row gets null, e.g. 5 models give 3 rows, the last
                        // being (model5, null).
                        s.copy(
                            loading = false,
                            models = fetched,
                            items = fetched.chunked(2) { pair -> pair[0] to pair.getOrNull(1) }
                        )
                    }
                }
            }
        }
    }

    override fun execute(action: ModelsListAction) {
        when (action) {
            is ModelsListAction.ModelClick -> {
                viewModelScope.launch {
                    // Find selected model and remember it in the vehicle service
                    val selectedModel = state.value?.models?.firstOrNull { it.id == action.id }
                    // If the id is not in the loaded list, the service is left unchanged but
                    // navigation still happens.
                    selectedModel?.let { vehicleService.setSelectedModel(it) }
                    // The route is built from the action's own name and id, not from the looked-up
                    // model.
                    val route = GenerationsListScreenDestination(action.name, action.id).route
                    appNavigator.navigateTo(route)
                }
            }
            ModelsListAction.NavigateBack -> viewModelScope.launch {
                appNavigator.navigateBack()
            }
            ModelsListAction.DismissErrorDialog -> updateState { it.copy(errorMessage = null) }
        }
    }



    private fun handleFetchError(message: String?) {
        // A null message becomes "Unknown error", so the error state always carries text.
        updateState { it.copy(loading = false, errorMessage = message ?: "Unknown error") }
    }
}
