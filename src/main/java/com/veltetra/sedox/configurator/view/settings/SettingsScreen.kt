/*
 * Passes the view model's lifecycle-aware state, its event stream and the model itself as action
 * executor to the base view, and separately switches the activity's locale.
 */
package com.veltetra.sedox.configurator.view.settings

import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import java.util.Locale

@Composable
internal fun SettingsScreen(
    model: SettingsViewModel = hiltViewModel()
) {
    val state = model.state.collectAsStateWithLifecycle()
    SettingsBaseView.Compose(state.value, model.event, executor = model)
}

fun setLocale(activity: Activity, languageCode: String) {
    // Sets both the JVM default locale and the activity's resource configuration, so later string
    // lookups use the new language.
    val locale = Locale(languageCode)
    Locale.setDefault(locale)
    val resources: Resources = activity.resources
    val configuration: Configuration = resources.getConfiguration()
    configuration.setLocale(locale)
    resources.updateConfiguration(configuration, resources.getDisplayMetrics())
}
