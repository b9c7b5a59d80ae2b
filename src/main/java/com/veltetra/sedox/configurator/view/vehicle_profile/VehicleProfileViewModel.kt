/*
 * Drives the vehicle profile screen. On creation it seeds state from the navigation arguments and
 * from the generation, model and manufacturer currently held by the vehicle service, then loads
 * the engine and checks whether it is among the saved vehicles. A fetched engine becomes four
 * chart series plotted against rpm. UI actions arrive through execute, which navigates back,
 * toggles full-screen chart mode together with the bottom bar, clears errors, or adds or removes
 * the engine in the saved vehicles in preferences and then rechecks favorite status.
 */
package com.veltetra.sedox.configurator.view.vehicle_profile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.patrykandpatrick.vico.core.entry.ChartEntryModel
import com.patrykandpatrick.vico.core.entry.entriesOf
import com.patrykandpatrick.vico.core.entry.entryModelOf
import com.veltetra.sedox.configurator.data.local.PreferencesManager
import com.veltetra.sedox.configurator.data.repository.SedoxRepository
import com.veltetra.sedox.configurator.domain.model.Engine
import com.veltetra.sedox.configurator.domain.model.SavedVehicle
import com.veltetra.sedox.configurator.domain.result.Result
import com.veltetra.sedox.configurator.domain.service.VehicleService
import com.veltetra.sedox.configurator.navigation.IAppNavigator
import com.veltetra.sedox.configurator.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

@HiltViewModel
class VehicleProfileViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val appNavigator: IAppNavigator,
    private val sedoxRepository: SedoxRepository,
    private val vehicleService: VehicleService,
    private val preferencesManager: PreferencesManager,
) : BaseViewModel<VehicleProfileState, Unit, VehicleProfileAction>(savedStateHandle) {

    init {
        val engineName: String = savedStateHandle["engineName"] ?: ""

        setState(
            VehicleProfileState(
                engineName = engineName,
                generation = vehicleService.selectedGeneration,
                model = vehicleService.selectedModel,
                manufacturer = vehicleService.selectedManufacturer,
            )
        )

        val engineId: Int? = savedStateHandle["engineId"]
        // Without an engineId neither the load nor the favorite check runs, so state keeps no
        // engine.
        engineId?.let {
            fetchEngine(it)
            updateIsFavorite(engineId)
        }
    }

    private fun updateIsFavorite(id: Int) {
        viewModelScope.launch {
            val isFavorite =
                preferencesManager.appPreferences.first().savedVehicles.any { it.engine.id == id }
            updateState { it.copy(isFavorite = isFavorite) }
        }
    }

    private fun generateChartModel(engine: Engine): ChartEntryModel {
        // Tokens that are not numbers are dropped before indexing, so the list can be shorter than
        // the value lists. For example, "1000,x,3000" gives [1000, 3000]. With nm "100,200,300"
        // that yields 1000 to 100 and 3000 to 200, and the third value is skipped.
        val rpmDataList = engine.rpmValues.orEmpty().split(",").mapNotNull { it.toFloatOrNull() }

        // Pairs each value with the rpm at the same index; entries without a matching rpm or number are skipped
        fun List<Any>.toChartEntries(): List<Pair<Float, Int>> =
            mapIndexedNotNull { index, value ->
                val rpm = rpmDataList.getOrNull(index)
                // Values must parse as whole numbers, so a token like "150.5" yields no entry.
                val dataPoint = value.toString().toIntOrNull()
                if (rpm != null && dataPoint != null) rpm to dataPoint else null
            }

        val stockTorqueEntries = engine.nmValues.orEmpty().split(",").toChartEntries()
        val stockPowerEntries = engine.hpValues.orEmpty().split(",").toChartEntries()

        // Every stage's values go into one series, and each stage is paired from the first rpm
        // again. Two stages therefore put points over the same rpm range.
        val stageTorqueEntries = engine.remapStages.orEmpty().flatMap { stage ->
            stage.nmValues.orEmpty().split(",").toChartEntries()
        }
        val stagePowerEntries = engine.remapStages.orEmpty().flatMap { stage ->
            stage.hpValues.orEmpty().split(",").toChartEntries()
        }

        // The series order is stock torque, stock power, stage torque, then stage power.
        return entryModelOf(
            entriesOf(*stockTorqueEntries.toTypedArray()),
            entriesOf(*stockPowerEntries.toTypedArray()),
            entriesOf(*stageTorqueEntries.toTypedArray()),
            entriesOf(*stagePowerEntries.toTypedArray()),
        )
    }

    private fun fetchEngine(id: Int) {
        viewModelScope.launch {
            updateState {
                it.copy(loading = true)
            }
            // Both a failure and a success without a value end in the error state with loading
            // cleared.
            when (val result = sedoxRepository.getEngineById(id = id)) {
                is Result.Failure -> handleFetchError(result.message)
                is Result.Success -> result.value?.let { engine ->
                    updateState {
                        it.copy(
                            loading = false,
                            engine = engine,
                            chartModel = generateChartModel(engine),
                        )
                    }
                } ?: handleFetchError(null)
            }
        }
    }

    /**
     * A null message becomes "Unknown error". The message stays in state until DismissErrorDialog
     * clears it.
     */
    private fun handleFetchError(message: String?) {
        updateState {
            it.copy(
                loading = false,
                errorMessage = message ?: "Unknown error",
            )
        }
    }

    override fun execute(action: VehicleProfileAction) {
        when (action) {
            // In full screen, back only leaves full screen and restores the bottom bar. Otherwise,
            // including when state is null, it navigates back.
            VehicleProfileAction.NavigateBack -> if (state.value?.fullScreen == true) {
                updateState {
                    it.copy(fullScreen = false)
                }
                vehicleService.setShowBottomBar(true)
            } else {
                viewModelScope.launch {
                    appNavigator.navigateBack()
                }
            }

            // Ignored while state is null or the chart is already full screen.
            VehicleProfileAction.ChartClick -> if (state.value?.fullScreen == false) {
                updateState {
                    it.copy(fullScreen = true)
                }
                vehicleService.setShowBottomBar(false)
            }

            VehicleProfileAction.FavoriteClick -> onFavoriteClick()
            VehicleProfileAction.DismissErrorDialog -> updateState {
                it.copy(
                    errorMessage = null,
                )
            }
        }
    }

    private fun onFavoriteClick() {
        // Does nothing until the engine and all three selection fields are present.
        val state = state.value ?: return
        // Captured before the coroutine starts, so the toggle follows the value shown when the
        // click happened.
        val isFavorite = state.isFavorite
        val engine = state.engine ?: return
        val generation = state.generation ?: return
        val model = state.model ?: return
        val manufacturer = state.manufacturer ?: return
        viewModelScope.launch {
            val appPreferences = preferencesManager.appPreferences.first()
            val savedVehicles = appPreferences.savedVehicles.toMutableList()
            // Removal drops every saved entry whose engine id matches, not just one.
            if (isFavorite) {
                savedVehicles.removeAll {
                    it.engine.id == engine.id
                }
            } else {
                savedVehicles.add(
                    SavedVehicle(
                        engine = engine,
                        generation = generation,
                        model = model,
                        manufacturer = manufacturer,
                    )
                )
            }
            preferencesManager.updateSavedVehicles(savedVehicles)
            // Rereads preferences instead of flipping the flag, so isFavorite follows what the
            // preferences report after the update.
            updateIsFavorite(engine.id)
        }
    }

}
