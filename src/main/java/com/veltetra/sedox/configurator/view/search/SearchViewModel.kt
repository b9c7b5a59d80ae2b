/*
 * Runs the vehicle search screen by turning typed queries into debounced repository searches and
 * tapped results into a vehicle selection followed by navigation. Each SearchAction enters through
 * execute, which sends it to a private handler that updates SearchState. A tap looks up the
 * generation, model and manufacturer concurrently and stores them in VehicleService before opening
 * the vehicle profile. Missing ids or failed lookups end up as an "Invalid ..." error message that
 * DismissErrorDialog clears.
 */
package com.veltetra.sedox.configurator.view.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.veltetra.sedox.configurator.data.repository.SedoxRepository
import com.veltetra.sedox.configurator.domain.model.Generation
import com.veltetra.sedox.configurator.domain.model.Manufacturer
import com.veltetra.sedox.configurator.domain.model.SearchResult
import com.veltetra.sedox.configurator.domain.model.VehicleModel
import com.veltetra.sedox.configurator.domain.result.Result
import com.veltetra.sedox.configurator.domain.service.VehicleService
import com.veltetra.sedox.configurator.navigation.IAppNavigator
import com.veltetra.sedox.configurator.view.destinations.VehicleProfileScreenDestination
import com.veltetra.sedox.configurator.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sedoxRepository: SedoxRepository,
    private val appNavigator: IAppNavigator,
    private val vehicleService: VehicleService
) : BaseViewModel<SearchState, Unit, SearchAction>(savedStateHandle) {

    companion object {
        private const val SEARCH_DELAY = 300L
    }

    /**
     * Holds only the latest pending search, so a newer query can cancel an older one that has not
     * finished.
     */
    private var searchJob: Job? = null

    init {
        // Starts from a default SearchState so updateState always has a state to copy.
        setState(SearchState())
    }

    override fun execute(action: SearchAction) {
        when (action) {
            is SearchAction.SearchQueryChanged -> onQueryChanged(action.query)
            SearchAction.NavigateBack -> viewModelScope.launch { appNavigator.navigateBack() }
            is SearchAction.ResultClick -> onSearchResultClick(action.item)
            SearchAction.DismissErrorDialog -> updateState { it.copy(errorMessage = null) }
        }
    }

    private fun onSearchResultClick(result: SearchResult) {
        val handler = CoroutineExceptionHandler { _, throwable ->
            updateState { it.copy(loading = false, errorMessage = "Invalid ${throwable.message}") }
        }
        viewModelScope.launch(handler) {
            try {
                updateState { it.copy(loading = true) }
                // The three lookups run concurrently, and each await below waits only for its own
                // lookup, so the setters run in the order generation, model, manufacturer.
                val generationDeferred = async { getGeneration(result.generationId) }
                val modelDeferred = async { getModel(result.modelId) }
                val manufacturerDeferred = async { getManufacturer(result.manufacturerId) }

                vehicleService.apply {
                    setSelectedGeneration(generationDeferred.await())
                    setSelectedModel(modelDeferred.await())
                    setSelectedManufacturer(manufacturerDeferred.await())
                }
                // The engine fields are checked only after the three selections are stored, so a
                // result without an engine still changes VehicleService but never navigates.
                val engineName = result.engineName ?: throw SearchResultClickException("engine")
                val engineId = result.engineId ?: throw SearchResultClickException("engine")

                // Loading is cleared before navigating so the spinner does not stay on when the
                // user returns.
                updateState { it.copy(loading = false) }
                appNavigator.navigateTo(
                    VehicleProfileScreenDestination(
                        engineName,
                        engineId
                    ).route
                )
            } catch (exception: SearchResultClickException) {
                updateState { it.copy(loading = false, errorMessage = "Invalid ${exception.message}") }
            }
        }
    }

    /**
     * A null id and a non-Success result both throw the same exception, so either case shows
     * "Invalid generation".
     */
    private suspend fun getGeneration(generationId: Int?): Generation {
        return sedoxRepository.getGenerationById(
            generationId
                ?: throw SearchResultClickException("generation")
        )
            .run {
                (this as? Result.Success)?.value
                    ?: throw SearchResultClickException("generation")
            }
    }

    /**
     * Follows the same rule as getGeneration, and a failure shows "Invalid model".
     */
    private suspend fun getModel(modelId: Int?): VehicleModel {
        return sedoxRepository.getModelById(
            modelId
                ?: throw SearchResultClickException("model")
        ).run {
            (this as? Result.Success)?.value
                ?: throw SearchResultClickException("model")
        }
    }

    /**
     * Follows the same rule as getGeneration, and a failure shows "Invalid manufacturer".
     */
    private suspend fun getManufacturer(manufacturerId: Int?): Manufacturer {
        return sedoxRepository.getManufacturerById(
            manufacturerId
                ?: throw SearchResultClickException("manufacturer")
        ).run {
            (this as? Result.Success)?.value
                ?: throw SearchResultClickException("manufacturer")
        }
    }

    private fun onQueryChanged(query: String) {
        // loading is set at once, while results are updated only after the 300 ms delay.
        updateState { it.copy(loading = true, query = query) }
        // Cancelling during the delay means that typing "a" then "ab" within 300 ms sends only
        // "ab" to the repository.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Debounce typing before querying the repository
            delay(SEARCH_DELAY)
            sedoxRepository.getSearchResults(query).run {
                // On failure the results are emptied rather than left from the previous query, so
                // the list never shows results for an older query.
                when (this) {
                    is Result.Failure -> updateState { it.copy(searchResults = listOf(), loading = false) }
                    is Result.Success -> updateState { it.copy(searchResults = value, loading = false) }
                }
            }
        }
    }
}
