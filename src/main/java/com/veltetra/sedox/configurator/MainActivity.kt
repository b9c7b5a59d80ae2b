/*
 * Builds the app's single Compose host. It blocks once to apply the stored language, locks
 * portrait orientation, then composes a themed Scaffold: the view model's state drives the bottom
 * bar and a Compose Destinations host fills the body. One NavController, taken from the animated
 * engine, is shared by the host and by NavigationEffects, so requests sent through the navigator's
 * channel change the same back stack the host draws. Hilt injects the fields during
 * super.onCreate, which is why the preferences are read only after that call.
 */
package com.veltetra.sedox.configurator

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.veltetra.sedox.configurator.data.local.PreferencesManager
import com.veltetra.sedox.configurator.navigation.IAppNavigator
import com.veltetra.sedox.configurator.navigation.NavigationEffects
import com.veltetra.sedox.configurator.ui.theme.AndroidAppTemplateTheme
import com.veltetra.sedox.configurator.util.setScreenOrientation
import com.veltetra.sedox.configurator.view.NavGraphs
import com.veltetra.sedox.configurator.view.bottom_navigation.BottomNavigationBar
import com.veltetra.sedox.configurator.view.settings.setLocale
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.animations.rememberAnimatedNavHostEngine
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * MainActivity
 *
 * The main entry point of the Android application.
 *
 * This activity is responsible for:
 * - Initializing the Jetpack Compose UI.
 * - Setting up the navigation graph using Compose Destinations.
 * - Handling the overall application structure (Scaffold, Bottom Bar).
 * - Observing global events (e.g., navigation effects) and updating the UI accordingly.
 * - Managing the top-level state via [MainViewModel].
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var appNavigator: IAppNavigator

    @Inject
    lateinit var preferencesManager: PreferencesManager

    private val viewModel: MainViewModel by viewModels()

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks the main thread until the first preferences value arrives, so the locale is set
        // before the first composition; a null language leaves the current locale unchanged.
        runBlocking {
            val locale = preferencesManager.appPreferences.first().language
            locale?.let { setLocale(this@MainActivity, it) }
        }
        setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        setContent {
            val engine = rememberAnimatedNavHostEngine()
            // The controller must come from the same engine passed to the host below, or animated
            // transitions would not match the back stack.
            val navController = engine.rememberNavController()

            // The state is nullable and is collected only while the lifecycle is at least STARTED.
            val state by viewModel.state.collectAsStateWithLifecycle()

            NavigationEffects(appNavigator.navigationChannel, navController)
            AndroidAppTemplateTheme(
            ) {
                Scaffold(
                    bottomBar = {
                        val items = state?.bottomBarItems
                        if (state?.showBottomBar == true) {
                            // Null items fall back to an empty bar; a null state fails the == true
                            // check, so the bar is hidden.
                            BottomNavigationBar(items ?: emptyList())
                        }
                    }
                ) { innerPadding ->
                    Surface(
                        Modifier
                            .fillMaxSize()
                            .padding(innerPadding),
                        color = MaterialTheme.colorScheme.background
                    ) {
                        // Drawn inside innerPadding, so screens are not covered by the bottom bar.
                        DestinationsNavHost(
                            navGraph = NavGraphs.root,
                            engine = engine,
                            navController = navController,
                        )
                    }
                }
            }
        }
    }
}
