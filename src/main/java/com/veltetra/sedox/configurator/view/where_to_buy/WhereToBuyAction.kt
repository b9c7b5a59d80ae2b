/*
 * User actions the where-to-buy screen sends to its view model: going back or choosing a dealer.
 */
package com.veltetra.sedox.configurator.view.where_to_buy

import com.veltetra.sedox.configurator.domain.model.Dealer

sealed interface WhereToBuyAction {
    data object NavigateBack : WhereToBuyAction
    data class DealerClick(val dealer: Dealer) : WhereToBuyAction
}
