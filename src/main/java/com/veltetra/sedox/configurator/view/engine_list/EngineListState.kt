/*
 * Snapshot the engine list renders; defaults mean not loading, no error and no engines.
 */
package com.veltetra.sedox.configurator.view.engine_list

import com.veltetra.sedox.configurator.domain.model.Engine

data class EngineListState(
    val loading: Boolean = false,
    val errorMessage: String? = null,
    val engines: List<Engine> = emptyList(),
    val generationName: String = ""
)
