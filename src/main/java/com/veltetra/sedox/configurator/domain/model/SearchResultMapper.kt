/*
 * Builds a domain SearchResult from a DTO with positional arguments, so their order must match
 * SearchResult's constructor.
 */
package com.veltetra.sedox.configurator.domain.model

import com.veltetra.sedox.configurator.data.remote.dto.SearchResultDto

fun SearchResultDto.toDomain(): SearchResult = SearchResult(
    id, typeId, manufacturerId, manufacturerName, modelId, modelCommonName, generationId, generationName, engineId, engineName
)
