package com.veltetra.sedox.configurator.view.dealer_details

import com.veltetra.sedox.configurator.domain.model.Dealer

/**
 * dealer stays null until the navigation argument is read, so the view must handle null.
 */
data class DealerDetailsState(
    val dealer: Dealer? = null,
)
