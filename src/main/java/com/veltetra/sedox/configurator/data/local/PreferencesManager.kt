/*
 * Stores saved vehicles and the chosen language in a Preferences DataStore. Reads go through the
 * appPreferences flow, which rebuilds an AppPreferences from each snapshot and decodes the
 * vehicles from Gson JSON. Writes go through the two suspend edit functions, and the flow then
 * emits the new snapshot.
 */
package com.veltetra.sedox.configurator.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import com.veltetra.sedox.configurator.domain.model.SavedVehicle
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import timber.log.Timber

/**
 * The delegate gives one DataStore per process for this file name, which DataStore requires.
 */
val Context.appDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "app_preferences"
)

@Singleton
class PreferencesManager @Inject constructor(@ApplicationContext private val context: Context) {

    private val gson = Gson()

    val appPreferences: Flow<AppPreferences> = context.appDataStore.data
        .map { preferences ->
            val savedVehiclesJson: String = preferences[AppPreferencesKey.SAVED_VEHICLES].orEmpty()
            // Unreadable or missing data falls back to an empty list
            val savedVehiclesPreference = try {
                // Gson returns null for empty input, so a missing key reaches the elvis default.
                gson.fromJson<SavedVehiclesPreference>(
                    savedVehiclesJson,
                    SavedVehiclesPreference::class.java
                ) ?: SavedVehiclesPreference(emptyList())
            } catch (e: Exception) {
                // Parse failures are logged, not rethrown, so the flow keeps emitting.
                Timber.d(e.localizedMessage)
                SavedVehiclesPreference(emptyList())
            }
            val language: String? = preferences[AppPreferencesKey.LANGUAGE]
            AppPreferences(savedVehiclesPreference.savedVehicles, language)
        }

    // Null or blank input removes the key, so readers then see a null language.
    suspend fun updateLanguage(lang: String?) = context.appDataStore.edit {
        if (lang.isNullOrBlank()) {
            it.remove(AppPreferencesKey.LANGUAGE)
        } else {
            it[AppPreferencesKey.LANGUAGE] = lang
        }
    }

    // Overwrites the whole stored list, so callers must pass the complete list rather than one
    // added vehicle.
    suspend fun updateSavedVehicles(savedVehicles: List<SavedVehicle>) = context.appDataStore.edit {
        val preferenceJson = gson.toJson(SavedVehiclesPreference(savedVehicles))
        it[AppPreferencesKey.SAVED_VEHICLES] = preferenceJson
    }

    private object AppPreferencesKey {
        val SAVED_VEHICLES = stringPreferencesKey("saved_vehicles")
        val LANGUAGE = stringPreferencesKey("language")
    }

}
