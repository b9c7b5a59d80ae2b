/*
 * Runs the support screen. On creation it sets a fresh SupportState, then loads dealers from the
 * repository in a coroutine. On success it stores the list and the headquarters dealer; on failure
 * it stores an error message, and either way it clears the loading flag. User actions come in
 * through execute, which navigates to technical support or where-to-buy, clears the error, or
 * emits a social link as a String event.
 */
package com.veltetra.sedox.configurator.view.support

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.veltetra.sedox.configurator.data.repository.SedoxRepository
import com.veltetra.sedox.configurator.domain.model.Dealer
import com.veltetra.sedox.configurator.domain.result.Result
import com.veltetra.sedox.configurator.navigation.IAppNavigator
import com.veltetra.sedox.configurator.view.destinations.TechnicalSupportScreenDestination
import com.veltetra.sedox.configurator.view.destinations.WhereToBuyScreenDestination
import com.veltetra.sedox.configurator.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

private const val INSTAGRAM_LINK = "https://www.instagram.com/acmeperformance"
private const val DISCORD_LINK = "https://discord.gg/acmeperformance"

@HiltViewModel
class SupportViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sedoxRepository: SedoxRepository,
    private val appNavigator: IAppNavigator
) : BaseViewModel<SupportState, String, SupportAction>(savedStateHandle) {

    /**
     * fetchDealers changes state through copy on the current value, so the initial state must be
     * set before it runs.
     */
    init {
        setState(SupportState())
        fetchDealers()
    }

    private fun fetchDealers() {
        // Loading is raised before the coroutine starts, so the view shows it at once.
        updateState { it.copy(loading = true) }

        viewModelScope.launch {
            when (val result = sedoxRepository.getDealers()) {
                is Result.Success<List<Dealer>> -> {
                    updateState {
                        // Without a dealer whose type is "Headquarters" the headquarters stays null.
                        val hq = result.value.firstOrNull { dealer -> dealer.type == "Headquarters" }
                        it.copy(
                            dealers = result.value,
                            headQuarters = hq,
                            loading = false
                        )
                    }
                }
                is Result.Failure -> handleFetchError(result.message)
            }
        }
    }

    override fun execute(action: SupportAction) {
        when (action) {
            SupportAction.TechnicalSupportClick -> {
                viewModelScope.launch {
                    appNavigator.navigateTo(TechnicalSupportScreenDestination.route)
                }
            }

            SupportAction.WhereToBuyClick -> {
                viewModelScope.launch {
                    // The dealers go into the route as an array, taken from state at click time;
                    // if state is null, an empty array is sent.
                    appNavigator.navigateTo(
                        WhereToBuyScreenDestination((state.value?.dealers ?: emptyList()).toTypedArray()).route
                    )
                }
            }

            SupportAction.DismissErrorDialog -> updateState { it.copy(errorMessage = null) }

            // The view opens each link it receives as an event.
            SupportAction.InstagramDownload -> onEvent(INSTAGRAM_LINK)
            SupportAction.DiscordDownload -> onEvent(DISCORD_LINK)
        }
    }

    /**
     * A null message becomes "Unknown error", so after a failure errorMessage is never null.
     */
    private fun handleFetchError(message: String?) {
        updateState {
            it.copy(
                loading = false,
                errorMessage = message ?: "Unknown error"
            )
        }
    }
}
