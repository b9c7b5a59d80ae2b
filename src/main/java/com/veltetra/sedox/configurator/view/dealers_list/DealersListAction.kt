/*
 * Actions the dealers list screen sends to its view model: go back, or open one dealer.
 */
package com.veltetra.sedox.configurator.view.dealers_list

import com.veltetra.sedox.configurator.domain.model.Dealer

sealed interface DealersListAction {

    data object NavigateBack : DealersListAction

    data class DealerClick(val dealer: Dealer) : DealersListAction
    
}
