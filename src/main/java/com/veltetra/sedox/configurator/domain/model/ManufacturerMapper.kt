package com.veltetra.sedox.configurator.domain.model

import com.veltetra.sedox.configurator.data.remote.dto.ManufacturerDto

// Extension для конвертации DTO → Domain
fun ManufacturerDto.toManufacturer() = Manufacturer(
    id = this.id,
    name = this.name,
    internalName = this.internalName,
    slug = this.slug,
    brandLogoUrl = this.brandLogoUrl
)
