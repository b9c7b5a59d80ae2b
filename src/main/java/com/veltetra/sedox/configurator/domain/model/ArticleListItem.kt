/*
 * Holds one article for a list, parcelable so it can travel between Android components, and turns
 * its raw feed date into the user's short date format.
 */
package com.veltetra.sedox.configurator.domain.model

import android.content.Context
import android.os.Parcelable
import android.text.format.DateFormat

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.parcelize.Parcelize

import timber.log.Timber

@Parcelize
data class ArticleListItem(
    val imageUrl: String?,
    val title: String,
    val description: String,
    val date: String?,
    val content: String,
) : Parcelable {

    /**
     * Returns null when date is null or does not match the pattern. Otherwise the result follows
     * the device's locale and date-order settings.
     */
    fun getFormattedDate(context: Context): String? {
        date ?: return null
        // Feed dates carry English day and month names, so they are parsed in English whatever the
        // device language.
        val sdf = SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.ENGLISH)
        val parsedDate = try {
            sdf.parse(date)
        } catch (e: ParseException) {
            Timber.e(e)
            return null
        }
        return DateFormat.getDateFormat(context).format(parsedDate)
    }
}
