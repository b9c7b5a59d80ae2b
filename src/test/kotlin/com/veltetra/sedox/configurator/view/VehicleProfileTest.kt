/*
 * Tests the vehicle profile screen for Audi A4 B9 engines. It checks the specifications and stage
 * gains, the full-screen chart, and the favourite toggle, which writes to the activity's
 * preferencesManager. It also checks a profile reached by route alone and the chart series built
 * by VehicleProfileViewModel. While the chart is full screen the bottom bar is gone and the
 * activity asks for landscape; back restores both and portrait. Saved vehicles are cleared after
 * each test.
 */
package com.veltetra.sedox.configurator.view

import com.veltetra.sedox.configurator.openAudiA4B9Engines
import com.veltetra.sedox.configurator.awaitState
import com.veltetra.sedox.configurator.standInRepository
import android.content.pm.ActivityInfo
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.SavedStateHandle
import com.veltetra.sedox.configurator.MainActivity
import com.veltetra.sedox.configurator.StandIn
import com.veltetra.sedox.configurator.awaitText
import com.veltetra.sedox.configurator.domain.service.VehicleService
import com.veltetra.sedox.configurator.navigation.AppNavigator
import com.veltetra.sedox.configurator.view.destinations.VehicleProfileScreenDestination
import com.veltetra.sedox.configurator.view.vehicle_profile.VehicleProfileViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VehicleProfileTest {
    init {
        StandIn.server
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun forgetFavorites() {
        runBlocking { rule.activity.preferencesManager.updateSavedVehicles(emptyList()) }
    }

    private fun openAudiA4B9(engine: String) {
        rule.openAudiA4B9Engines()
        rule.awaitText(engine).performClick()
        rule.awaitText("Audi A4 B9 (2015+)")
    }

    private fun back() = rule.activity.onBackPressedDispatcher.onBackPressed()

    /**
     * The bottom bar counts as shown while any node carries the Favorites description.
     */
    private fun bottomBarShown() = rule.onAllNodes(hasContentDescription("Favorites")).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun showsTheEngineItsStagesWithGainsAndTheChartGoesFullScreenAndBack() {
        openAudiA4B9("2.0 TDI 150hp")
        listOf("Diesel", "1968 ccm3", "DETA", "150 hp (112kW)", "320Nm (236ft-lb)", "Bosch EDC17C74", "DL382").forEach { rule.awaitText(it) }
        // Stage 1: 190 hp / 400 Nm over 150 hp / 320 Nm; stage 2: 210 hp / 440 Nm.
        listOf("190 hp (142kW)", "400Nm (295ft-lb)", "+27%", "+ 25%", "210 hp (157kW)", "440Nm (325ft-lb)", "+40%", "+ 38%")
            .forEach { rule.awaitText(it) }
        listOf("OBD, Boot", "KESSv2, KTAG").forEach { rule.awaitText(it) }

        // The chart is found as the node that is both clickable and scrollable.
        rule.onNode(hasClickAction() and hasScrollAction()).performScrollTo().performClick()
        rule.waitUntil(5_000) { !bottomBarShown() }
        // Full screen hides the specifications, so "Engine type" is no longer in the tree.
        assertEquals(0, rule.onAllNodes(hasText("Engine type")).fetchSemanticsNodes().size)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, rule.activity.requestedOrientation)

        // Back leaves full screen: the bottom bar and specifications return, and the orientation
        // goes back to portrait. A second back returns to the engine list.
        back()
        rule.waitUntil(5_000) { bottomBarShown() }
        rule.awaitText("Engine type")
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, rule.activity.requestedOrientation)
        back()
        rule.awaitText("3.0 TDI 218hp")
    }

    @Test
    fun aProfileOpenedWithNoVehicleChosenShowsNoNullInItsHeading() {
        // As when the app comes back to a profile after its process was ended.
        runBlocking { rule.activity.appNavigator.navigateTo(VehicleProfileScreenDestination("2.0 TDI 150hp", 404).route) }
        rule.awaitText("150 hp (112kW)")
        // No text may contain "null", so missing vehicle parts must not be written into the
        // heading.
        assertEquals(0, rule.onAllNodes(hasText("null", substring = true)).fetchSemanticsNodes().size)
    }

    @Test
    fun theFavoriteTogglesAndSurvivesLeavingTheProfile() {
        // Reads the engine ids of the saved vehicles afresh on each call.
        val saved = { runBlocking { rule.activity.preferencesManager.appPreferences.first().savedVehicles.map { it.engine.id } } }
        openAudiA4B9("2.0 TDI 150hp")
        rule.awaitText("150 hp (112kW)")
        rule.onNode(hasContentDescription("Make favorite")).performClick()
        // One tap saves exactly engine 404.
        rule.waitUntil(5_000) { saved() == listOf(404) }

        back()
        rule.awaitText("2.0 TDI 150hp").performClick()
        rule.awaitText("150 hp (112kW)")
        // waitForIdle lets the reopened profile learn it is a favourite before the button is
        // tapped again.
        rule.waitForIdle()
        // Reopened as a favourite, so the same button now removes it.
        rule.onNode(hasContentDescription("Make favorite")).performClick()
        rule.waitUntil(5_000) { saved().isEmpty() }
    }

    @Test
    fun theChartHasStockAndStageSeriesForTorqueAndPower() {
        val model = VehicleProfileViewModel(
            SavedStateHandle(mapOf("engineId" to 404, "engineName" to "2.0 TDI 150hp")),
            AppNavigator(), standInRepository(), VehicleService(), rule.activity.preferencesManager
        )
        // Each chart line becomes a list of (rpm, value) pairs.
        val series = awaitState { model.state.value?.chartModel }.entries.map { line -> line.map { it.x to it.y } }
        val rpm = listOf(1000f, 2000f, 3000f, 4000f, 5000f)
        // Two stock lines with 5 points each, then two stage lines with 10 points each: five rpm
        // steps for each of two stages.
        assertEquals(listOf(5, 5, 10, 10), series.map { it.size })
        // A stage line runs the rpm steps twice, once per stage.
        assertEquals(rpm + rpm, series[2].map { it.first })
        // The first line peaks at the stock torque of 320, and the third at stage 2's 440.
        assertEquals(320f, series[0].maxOf { it.second })
        assertEquals(440f, series[2].maxOf { it.second })
    }
}
