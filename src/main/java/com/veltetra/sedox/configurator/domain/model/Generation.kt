/*
 * Holds one vehicle generation's data and formats its production years as a display suffix.
 */
package com.veltetra.sedox.configurator.domain.model

/**
 * Domain model - чистая бизнес-модель
 */
data class Generation(
    val id: Int,
    val name: String?,
    val manufacturer: String?,
    val manufacturerId: Int?,
    val modelId: Int?,
    val modelName: String?,
    val year: Int?,
    val yearEnd: Int?,
    val photo: String?,
    val photoUnbranded: String?,
    val slug: String?
) {
    fun makeGenerationYear(): String {
        year?.let {
            // Years 2015 to 2020 give " (2015-2020)"; a null, equal or earlier yearEnd gives "
            // (2015+)".
            val suffix = if (yearEnd != null && yearEnd > year) "-$yearEnd" else "+"
            return " ($year$suffix)"
        }
        // Without a start year, no suffix is added.
        return ""
    }
}
