/*
 * Navigation argument that carries the whole dealer to show on the details screen.
 */
package com.veltetra.sedox.configurator.view.dealer_details

import com.veltetra.sedox.configurator.domain.model.Dealer

data class DealerDetailsScreenArgs(val dealer: Dealer)
