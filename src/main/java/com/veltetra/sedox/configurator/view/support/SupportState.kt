package com.veltetra.sedox.configurator.view.support

import com.veltetra.sedox.configurator.domain.model.Dealer

private const val APP_STORE_LINK = "https://apps.apple.com/app/id1234567890"

/**
 * The defaults form the initial state: not loading, no error, no dealers or headquarters, and the
 * fixed App Store link.
 */
data class SupportState(
    val loading: Boolean = false,
    val errorMessage: String? = null,
    val dealers: List<Dealer> = emptyList(),
    val headQuarters: Dealer? = null,
    val appStoreLink: String? = APP_STORE_LINK,
)
