/*
 * Converts a language DTO to the domain model, always starting unselected.
 */
package com.veltetra.sedox.configurator.domain.model

import com.veltetra.sedox.configurator.data.remote.dto.LanguageDto

fun LanguageDto.toLanguage() = Language(
    id = id,
    code = code,
    name = name,
    nameNative = nameNative,
    i18nFile = i18nFile,
    isSelected = false
)
