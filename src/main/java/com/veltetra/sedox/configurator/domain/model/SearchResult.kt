/*
 * A flat search hit with a required id and optional ids and names for the manufacturer, model,
 * generation and engine.
 */
package com.veltetra.sedox.configurator.domain.model

data class SearchResult(
    val id: Int,
    val typeId: Int?,
    val manufacturerId: Int?,
    val manufacturerName: String?,
    val modelId: Int?,
    val modelCommonName: String?,
    val generationId: Int?,
    val generationName: String?,
    val engineId: Int?,
    val engineName: String?
)
