/*
 * Tests the language setting. Choosing Hrvatski recreates the activity in Croatian with that
 * option marked. A separately launched MainActivity also starts in Croatian. The chosen language
 * is stored through preferencesManager, so it is cleared after each test along with the default
 * Locale.
 */
package com.veltetra.sedox.configurator.view

import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.veltetra.sedox.configurator.MainActivity
import com.veltetra.sedox.configurator.StandIn
import com.veltetra.sedox.configurator.awaitText
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    init {
        StandIn.server
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun forgetLanguage() {
        // Clearing the stored language and resetting Locale to US keeps Croatian out of the tests
        // that follow.
        runBlocking { rule.activity.preferencesManager.updateLanguage(null) }
        Locale.setDefault(Locale.US)
    }

    @Test
    fun choosingALanguageMarksItAndRecreatesTheAppInItAlsoOnAFreshStart() {
        rule.onAllNodes(hasContentDescription("Settings"))[0].performClick()
        rule.awaitText("English")
        rule.awaitText("Hrvatski").performClick()

        // The activity comes back in Croatian, with the choice marked.
        rule.awaitText("Postavke")
        // The selectable child of the Hrvatski row is the one marked, for example its radio
        // button.
        rule.awaitText("Hrvatski").onChildren().filterToOne(isSelectable()).assertIsSelected()

        // A new launch reads the stored choice, so its configuration's first locale is "hr".
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { assertEquals("hr", it.resources.configuration.locales[0].language) }
        }
    }
}
