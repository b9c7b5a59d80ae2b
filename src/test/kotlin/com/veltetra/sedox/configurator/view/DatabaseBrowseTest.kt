/*
 * Covers the vehicle database in two ways: through the UI of MainActivity, and through view models
 * built directly from a SavedStateHandle, AppNavigator, standInRepository() and VehicleService.
 * The UI test goes down to an engine profile and climbs back one screen per back press. The model
 * tests check how manufacturers are paired into rows, which manufacturer id generations carry, and
 * which error text a failed call leaves in the state.
 */
package com.veltetra.sedox.configurator.view

import com.veltetra.sedox.configurator.openAudiA4B9Engines
import com.veltetra.sedox.configurator.awaitState
import com.veltetra.sedox.configurator.standInRepository
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import com.veltetra.sedox.configurator.MainActivity
import com.veltetra.sedox.configurator.StandIn
import com.veltetra.sedox.configurator.awaitText
import com.veltetra.sedox.configurator.domain.result.Result
import com.veltetra.sedox.configurator.domain.service.VehicleService
import com.veltetra.sedox.configurator.navigation.AppNavigator
import com.veltetra.sedox.configurator.view.manufacturer_list.ManufacturerListViewModel
import com.veltetra.sedox.configurator.view.models_list.ModelsListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseBrowseTest {
    init {
        StandIn.server
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun typeToManufacturerToModelToGenerationToEngineOpensItsProfileAndBackGoesUp() {
        rule.openAudiA4B9Engines()
        rule.awaitText("3.0 TDI 218hp")
        rule.awaitText("2.0 TDI 150hp").performClick()
        rule.awaitText("Audi A4 B9 (2015+)")
        rule.awaitText("150 hp (112kW)")

        // The first back press pops the profile, which brings the engine list back. The second
        // pops that list, which brings the generation list with B8 back.
        rule.activity.onBackPressedDispatcher.onBackPressed()
        rule.awaitText("3.0 TDI 218hp")
        rule.activity.onBackPressedDispatcher.onBackPressed()
        rule.awaitText("B8 (2008-2015)")
    }

    @Test
    fun manufacturersComeTwoToARowWithTheLastAloneForAnOddCount() {
        // The SavedStateHandle holds the navigation arguments the model would get from its route,
        // here vehicle type 1 named Cars.
        val model = ManufacturerListViewModel(
            SavedStateHandle(mapOf("vehicleTypeId" to 1, "vehicleTypeName" to "Cars")),
            AppNavigator(), standInRepository(), VehicleService()
        )
        // The lambda stays null while the state is null or has no items, so rows only ever
        // receives a filled list.
        val rows = awaitState { model.state.value?.items?.takeIf { it.isNotEmpty() } }
        // Three manufacturers give two rows: (Audi, BMW), then (Volkswagen, null), with the odd
        // one out alone and its partner empty.
        assertEquals(listOf("Audi" to "BMW", "Volkswagen" to null), rows.map { it.first.name to it.second?.name })
    }

    @Test
    fun generationsTakeTheManufacturersIdFromItsIdBesideItsName() {
        // If the call did not succeed, the cast to Result.Success throws and the test fails there.
        // Both generations returned for 202 must carry manufacturer 101.
        val generations = runBlocking { standInRepository().getGenerations(202) } as Result.Success
        assertEquals(listOf(101, 101), generations.value.map { it.manufacturerId })
    }

    @Test
    fun failedCallsShowTheServersWordOrAFallback() {
        val unknown = ModelsListViewModel(
            SavedStateHandle(mapOf("manufacturerId" to 999, "manufacturerName" to "?")),
            AppNavigator(), standInRepository(), VehicleService()
        )
        // Manufacturer 999 is refused by the server, and its message "Not found" becomes the error
        // text.
        assertEquals("Not found", awaitState { unknown.state.value?.errorMessage })
        // takeIf turns false into null, so this passes only when loading has been cleared after
        // the error.
        assertNull(unknown.state.value?.loading?.takeIf { it })

        // Here the repository points at a local port where the call cannot complete, so no server
        // message exists and the state shows the fallback text.
        val unreachable = ModelsListViewModel(
            SavedStateHandle(mapOf("manufacturerId" to 101, "manufacturerName" to "Audi")),
            AppNavigator(), standInRepository("http://127.0.0.1:9/api/"), VehicleService()
        )
        assertEquals("Unknown error", awaitState { unreachable.state.value?.errorMessage })
    }
}
