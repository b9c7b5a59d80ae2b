/*
 * Backs the where-to-buy screen. At creation it reads the dealer array saved under "dealers",
 * keeps one dealer per country sorted by country, and publishes that list as state. A dealer click
 * reads the full array again, keeps every dealer from that country, and navigates to the dealer
 * list with them. Both navigations run in viewModelScope.
 */
package com.veltetra.sedox.configurator.view.where_to_buy

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.veltetra.sedox.configurator.domain.model.Dealer
import com.veltetra.sedox.configurator.navigation.IAppNavigator
import com.veltetra.sedox.configurator.view.destinations.DealersListScreenDestination
import com.veltetra.sedox.configurator.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class WhereToBuyViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val appNavigator: IAppNavigator,
) : BaseViewModel<WhereToBuyState, Unit, WhereToBuyAction>(savedStateHandle) {

    init {
        // The default state is set first, so if nothing is saved under the key, the chain below
        // stops at null and the list stays empty.
        setState(WhereToBuyState())
        // One entry per country, sorted by country
        getDealersFromSavedStateHandle()?.toList()
            ?.distinctBy { it.country }
            ?.sortedBy { it.country }
            ?.let {
                updateState { state ->
                    state.copy(
                        dealers = it
                    )
                }
            }
    }

    override fun execute(action: WhereToBuyAction) {
        when (action) {
            WhereToBuyAction.NavigateBack -> viewModelScope.launch {
                appNavigator.navigateBack()
            }
            is WhereToBuyAction.DealerClick -> {
                val country = action.dealer.country
                // The full array is needed because the state keeps only the first dealer per
                // country. For example, with A(DE), B(FR) and C(DE), the screen lists A and B, and
                // clicking A passes both A and C.
                val dealers = getDealersFromSavedStateHandle()
                val dealersFromSelectedCountry =
                    (dealers ?: arrayOf<Dealer>()).toList()
                        .filter { it.country == country }
                val destination = DealersListScreenDestination(
                    dealersFromSelectedCountry.toTypedArray()
                )
                viewModelScope.launch {
                    appNavigator.navigateTo(
                        destination.route
                    )
                }
            }
        }
    }

    private fun getDealersFromSavedStateHandle() =
        savedStateHandle.get<Array<Dealer>>("dealers")
}
