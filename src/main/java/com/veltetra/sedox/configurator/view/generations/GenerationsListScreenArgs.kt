/*
 * Pairs a model's name with its id as arguments for the generations list screen.
 */
package com.veltetra.sedox.configurator.view.generations

data class GenerationsListScreenArgs(
    val modelName: String,
    val modelId: Int
)
