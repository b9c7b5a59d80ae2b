/*
 * Checks the bottom navigation of MainActivity under Robolectric. Each tab is tapped by its
 * content description, then the test waits for a text that belongs to that tab's screen. It then
 * counts the other tabs' labels in the unmerged semantics tree. The map keeps its insertion order,
 * so the tabs are visited Favorites, News, Support, Settings and last Database.
 */
package com.veltetra.sedox.configurator.view

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import com.veltetra.sedox.configurator.MainActivity
import com.veltetra.sedox.configurator.StandIn
import com.veltetra.sedox.configurator.awaitText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BottomBarTest {
    init {
        // Reading StandIn.server here runs before the rule property below is initialized, so the
        // server is set up before the activity is created.
        StandIn.server
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val tabs = listOf("Database", "Favorites", "News", "Support", "Settings")

    @Test
    fun eachTabShowsItsScreenAndOnlyItsLabel() {
        val screens = mapOf(
            "Favorites" to "Favorite vehicles",
            "News" to "Dealer network grows in Croatia",
            "Support" to "Acme Performance AS",
            "Settings" to "Hrvatski",
            "Database" to "Motorcycles",
        )
        screens.forEach { (tab, shown) ->
            rule.onAllNodes(hasContentDescription(tab))[0].performClick()
            rule.awaitText(shown)
            rule.waitForIdle()
            // Only the selected tab shows its label; the others show their icons alone.
            tabs.filter { it != tab }.forEach { other ->
                val labels = rule.onAllNodes(hasText(other), useUnmergedTree = true).fetchSemanticsNodes()
                assertEquals("label of $other while $tab is selected", 0, labels.size)
            }
        }
    }
}
