/*
 * Keeps the dealer details screen's state, filled from the "dealer" entry in SavedStateHandle, and
 * turns the screen's back action into a navigator call.
 */
package com.veltetra.sedox.configurator.view.dealer_details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.veltetra.sedox.configurator.domain.model.Dealer
import com.veltetra.sedox.configurator.navigation.IAppNavigator
import com.veltetra.sedox.configurator.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DealerDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val appNavigator: IAppNavigator,
) : BaseViewModel<DealerDetailsState, Unit, DealerDetailsAction>(savedStateHandle) {
    init {
        setState(DealerDetailsState())

        // When the "dealer" entry is absent or null, the state keeps its empty default.
        savedStateHandle.get<Dealer>("dealer")?.let { dealer ->
            updateState { it.copy(dealer = dealer) }
        }
    }

    override fun execute(action: DealerDetailsAction) {
        when (action) {
            // Launched on viewModelScope, so it is cancelled if the view model is cleared first.
            DealerDetailsAction.NavigateBack -> viewModelScope.launch {
                appNavigator.navigateBack()
            }
        }
    }
}
