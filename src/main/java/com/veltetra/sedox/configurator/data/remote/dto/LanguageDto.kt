package com.veltetra.sedox.configurator.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Language Data Transfer Object
 *
 * Fields:
 * - id: int - Language identifier
 * - code: string - Language code
 * - name: string - Language name
 * - name_native: string - Language name in its own language
 * - i18n_file: string - i18n file
 */
data class LanguageDto(
    val id: Int,
    val code: String,
    val name: String,
    @SerializedName("name_native")
    val nameNative: String,
    @SerializedName("i18n_file")
    val i18nFile: String
)
