/*
 * The single action of the dealer details screen: leaving it.
 */
package com.veltetra.sedox.configurator.view.dealer_details

sealed interface DealerDetailsAction {
    data object NavigateBack : DealerDetailsAction
}
