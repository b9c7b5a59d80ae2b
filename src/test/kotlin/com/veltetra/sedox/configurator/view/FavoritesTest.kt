/*
 * Tests the Favorites tab end to end. Two Audi A4 B9 engines are saved from their profiles, one is
 * opened from the list, and another is deleted with a left swipe. Saved vehicles live in the
 * activity's preferencesManager and are read back from its first appPreferences emission. They are
 * emptied after each test, so no test starts with leftovers from another.
 */
package com.veltetra.sedox.configurator.view

import com.veltetra.sedox.configurator.openAudiA4B9Engines
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import com.veltetra.sedox.configurator.MainActivity
import com.veltetra.sedox.configurator.StandIn
import com.veltetra.sedox.configurator.awaitText
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    init {
        StandIn.server
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun forgetFavorites() {
        runBlocking { rule.activity.preferencesManager.updateSavedVehicles(emptyList()) }
    }

    /**
     * Blocks on the first emission of appPreferences, which gives the saved vehicles as they stand
     * at that moment.
     */
    private fun saved() = runBlocking { rule.activity.preferencesManager.appPreferences.first().savedVehicles }

    private fun tab(name: String) = rule.onAllNodes(hasContentDescription(name))[0].performClick()

    /**
     * Opens the engine's profile, taps the favourite button and goes back to the engine list. The
     * wait for the count to grow by one lets the save finish before the back press leaves the
     * screen.
     */
    private fun favorite(engine: String) {
        rule.awaitText(engine).performClick()
        rule.awaitText("Audi A4 B9 (2015+)")
        val before = saved().size
        rule.onNode(hasContentDescription("Make favorite")).performClick()
        rule.waitUntil(5_000) { saved().size == before + 1 }
        rule.activity.onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Waits up to five seconds until no node shows the text; waitUntil fails the test if that time
     * runs out.
     */
    private fun gone(text: String) =
        rule.waitUntil(5_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }

    @Test
    fun listsTheSavedVehiclesOpensOneAndSwipingDeletesIt() {
        rule.openAudiA4B9Engines()
        favorite("2.0 TDI 150hp")
        favorite("3.0 TDI 218hp")

        tab("Favorites")
        rule.awaitText("2.0 TDI 150hp")
        rule.awaitText("3.0 TDI 218hp").performClick()
        rule.awaitText("218 hp (163kW)")
        rule.activity.onBackPressedDispatcher.onBackPressed()

        // A substring match finds the row even when its node holds more text than the engine name.
        rule.awaitText("2.0 TDI 150hp", substring = true).performTouchInput { swipeLeft() }
        gone("2.0 TDI 150hp")
        // Leaving for Database and coming back shows that the deletion is stored, not just hidden
        // on screen.
        tab("Database")
        rule.awaitText("Cars")
        tab("Favorites")
        rule.awaitText("3.0 TDI 218hp")
        gone("2.0 TDI 150hp")
    }
}
