package com.veltetra.sedox.configurator.view.support

import com.veltetra.sedox.configurator.domain.model.Dealer

/**
 * The defaults form the initial state: not loading, no error, no dealers or headquarters.
 */
data class SupportState(
    val loading: Boolean = false,
    val errorMessage: String? = null,
    val dealers: List<Dealer> = emptyList(),
    val headQuarters: Dealer? = null,
)
