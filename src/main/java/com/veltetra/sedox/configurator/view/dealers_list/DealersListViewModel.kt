/*
 * Holds the dealers list state, filled from the "dealers" array in SavedStateHandle, and maps
 * screen actions to navigation: a dealer click opens that dealer's details route, and back leaves
 * the screen.
 */
package com.veltetra.sedox.configurator.view.dealers_list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.veltetra.sedox.configurator.domain.model.Dealer
import com.veltetra.sedox.configurator.navigation.IAppNavigator
import com.veltetra.sedox.configurator.view.destinations.DealerDetailsScreenDestination
import com.veltetra.sedox.configurator.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DealersListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val appNavigator: IAppNavigator,
) : BaseViewModel<DealersListState, Unit, DealersListAction>(savedStateHandle) {

    init {
        setState(DealersListState())

        // The saved array is copied into a List for the state; a missing or null entry leaves the
        // list empty.
        savedStateHandle.get<Array<Dealer>>("dealers")?.let { dealers ->
            updateState { it.copy(dealers = dealers.toList()) }
        }
    }

    override fun execute(action: DealersListAction) {
        when (action) {
            is DealersListAction.DealerClick -> viewModelScope.launch {
                // The destination is built from the clicked dealer, and the navigator receives
                // only its route string.
                val direction = DealerDetailsScreenDestination(action.dealer)
                appNavigator.navigateTo(direction.route)
            }

            DealersListAction.NavigateBack -> viewModelScope.launch {
                appNavigator.navigateBack()
            }
        }
    }
}
