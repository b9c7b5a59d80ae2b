/*
 * Screen state: the dealers to list, an empty list by default.
 */
package com.veltetra.sedox.configurator.view.where_to_buy

import com.veltetra.sedox.configurator.domain.model.Dealer

data class WhereToBuyState(
    val dealers: List<Dealer> = emptyList()
)
