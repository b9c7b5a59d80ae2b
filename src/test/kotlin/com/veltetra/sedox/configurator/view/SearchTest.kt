/*
 * Tests vehicle search. The UI test opens search from the Database screen and replaces the query
 * several times, checking which manufacturers, models and engines are listed. A result without a
 * valid generation shows a dialog, while a full match opens the profile. The model test sends two
 * queries back to back and checks that only the latest one's results remain.
 */
package com.veltetra.sedox.configurator.view

import com.veltetra.sedox.configurator.awaitState
import com.veltetra.sedox.configurator.standInRepository
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.SavedStateHandle
import com.veltetra.sedox.configurator.MainActivity
import com.veltetra.sedox.configurator.StandIn
import com.veltetra.sedox.configurator.awaitText
import com.veltetra.sedox.configurator.domain.service.VehicleService
import com.veltetra.sedox.configurator.navigation.AppNavigator
import com.veltetra.sedox.configurator.view.search.SearchAction
import com.veltetra.sedox.configurator.view.search.SearchViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    init {
        StandIn.server
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * performTextReplacement swaps the whole field text, so each query replaces the previous one
     * instead of being appended to it.
     */
    private fun search(query: String) = rule.onNode(hasSetTextAction()).performTextReplacement(query)

    @Test
    fun queriesListMatchesAndAResultOpensItsProfileOrTellsWhatIsMissing() {
        rule.awaitText("Cars")
        rule.onNode(hasContentDescription("Search")).performClick()

        // "tdi 150" matches engines under Audi A4 B9 and Golf Mk7. "320d" then lists 3 Series F30,
        // and A4 B9 must drop out.
        search("tdi 150")
        rule.awaitText("Audi")
        rule.awaitText("A4 B9")
        rule.awaitText("Golf Mk7")
        search("320d")
        rule.awaitText("3 Series F30")
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("A4 B9")).fetchSemanticsNodes().isEmpty() }

        // This engine's result opens the "Invalid generation" dialog instead of a profile, and Ok
        // closes it.
        search("1.5 tsi")
        rule.awaitText("1.5 TSI 150hp").performClick()
        rule.awaitText("Invalid generation")
        rule.onNode(hasText("Ok")).performClick()
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("Invalid generation")).fetchSemanticsNodes().isEmpty() }

        // Adding "b9" narrows the match to the A4 B9 engine, whose profile opens.
        search("tdi 150 b9")
        rule.awaitText("2.0 TDI 150hp").performClick()
        rule.awaitText("Audi A4 B9 (2015+)")
    }

    @Test
    fun onlyTheLatestQueryLands() {
        val model = SearchViewModel(SavedStateHandle(), standInRepository(), AppNavigator(), VehicleService())
        // The second query comes before the first can finish. Only "320d 184hp" may remain, so the
        // earlier query's results must not overwrite it.
        model(SearchAction.SearchQueryChanged("tdi"))
        model(SearchAction.SearchQueryChanged("320d"))
        awaitState { model.state.value?.takeIf { !it.loading } }
        assertEquals(listOf("320d 184hp"), model.state.value?.searchResults?.map { it.engineName })
    }
}
