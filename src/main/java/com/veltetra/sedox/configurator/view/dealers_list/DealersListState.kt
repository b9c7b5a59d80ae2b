/*
 * Dealers shown by the list screen; empty until the view model loads its argument.
 */
package com.veltetra.sedox.configurator.view.dealers_list

import com.veltetra.sedox.configurator.domain.model.Dealer

data class DealersListState(
    val dealers: List<Dealer> = emptyList()
)
