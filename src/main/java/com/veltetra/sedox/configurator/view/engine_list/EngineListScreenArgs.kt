/*
 * The generation name and id that the engine list is opened for.
 */
package com.veltetra.sedox.configurator.view.engine_list

data class EngineListScreenArgs(
    val generationName: String,
    val generationId: Int
)
