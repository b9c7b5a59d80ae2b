/*
 * Immutable state for the generations list; the defaults describe a screen that is not loading,
 * has no error and has no data.
 */
package com.veltetra.sedox.configurator.view.generations

import com.veltetra.sedox.configurator.domain.model.Generation

data class GenerationsListState(
    val loading: Boolean = false,
    val errorMessage: String? = null,
    val generations: List<Generation> = emptyList(),
    val modelName: String = "",
    val items: List<Pair<Generation, Generation?>> = emptyList()
)
