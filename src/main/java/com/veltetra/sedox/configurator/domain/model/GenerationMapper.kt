package com.veltetra.sedox.configurator.domain.model

import com.veltetra.sedox.configurator.data.remote.dto.GenerationDto

// Extension для конвертации DTO → Domain
fun GenerationDto.toGeneration() = Generation(
    id = id,
    name = name,
    manufacturer = manufacturer,
    manufacturerId = manufacturerId,
    modelId = modelId,
    modelName = modelName,
    year = year,
    yearEnd = yearEnd,
    photo = photo,
    photoUnbranded = photoUnbranded,
    slug = slug
)
