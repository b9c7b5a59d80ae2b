package com.veltetra.sedox.configurator.domain.model

/**
 * Language model
 * Represents a supported language in the application
 */
data class Language(
    val id: Int,           // Language ID
    val code: String,      // Language code
    val name: String,
    val nameNative: String, // Native name
    val i18nFile: String,  // i18n file name
    val isSelected: Boolean = false
)
