/*
 * Tests the Support tab. It checks the headquarters details and the intent each button starts,
 * which Robolectric records instead of running. It also walks the Where to buy flow from countries
 * to dealers to one dealer's details. A separate test builds SupportViewModel against a local
 * HttpServer that answers "[]" to show that an empty dealer list loads without error. tap() takes
 * each started intent off Robolectric's queue, so every check sees only the intent from its own
 * button.
 */
package com.veltetra.sedox.configurator.view

import android.content.Intent
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.SavedStateHandle
import com.veltetra.sedox.configurator.MainActivity
import com.veltetra.sedox.configurator.StandIn
import com.veltetra.sedox.configurator.awaitState
import com.veltetra.sedox.configurator.awaitText
import com.veltetra.sedox.configurator.navigation.AppNavigator
import com.veltetra.sedox.configurator.standInRepository
import com.veltetra.sedox.configurator.view.support.SupportViewModel
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SupportTest {
    init {
        StandIn.server
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Scrolls to the button, clicks it and waits until an activity start is recorded.
     * peekNextStartedActivity leaves the intent queued; nextStartedActivity removes it and returns
     * it.
     */
    private fun tap(label: String): Intent {
        rule.onNode(hasText(label)).performScrollTo().performClick()
        rule.waitUntil(5_000) { shadowOf(rule.activity).peekNextStartedActivity() != null }
        return shadowOf(rule.activity).nextStartedActivity
    }

    @Test
    fun showsTheHeadquartersAndEachButtonStartsItsIntent() {
        rule.onAllNodes(hasContentDescription("Support"))[0].performClick()
        // The address is one text with its lines joined by newlines.
        rule.awaitText("Industriveien 14\n4033 Stavanger\nNORWAY")
        rule.awaitText("+47 51 23 45 67")
        rule.awaitText("+47 912 34 567")

        val contact = tap("Contact us")
        assertEquals(Intent.ACTION_CHOOSER, contact.action)
        // Contact us starts a chooser, and the chooser wraps the SENDTO email intent in
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_SENDTO, contact.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)?.action)
        assertEquals("https://fjordline-tuning.example", tap("Visit our web").dataString)
        assertEquals("market://details?id=com.veltetra.sedox.configurator", tap("Google Play").dataString)
        // These links are checked only by prefix, so anything after the site's root may vary.
        listOf("App Store" to "https://apps.apple.com/", "Instagram" to "https://www.instagram.com/", "Discord" to "https://discord.gg/")
            .forEach { (label, link) ->
                val intent = tap(label)
                assertEquals(Intent.ACTION_VIEW, intent.action)
                assertTrue(label, intent.dataString!!.startsWith(link))
            }
    }

    @Test
    fun dealersWithoutAHeadquartersLoadWithoutIt() {
        // Port 0 lets the system pick a free port, which is read back from server.address below.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.use { it.write("[]".toByteArray()) }
        }
        server.start()
        try {
            // Only this model talks to the local server; the activity keeps using StandIn.server.
            val model = SupportViewModel(SavedStateHandle(), standInRepository("http://127.0.0.1:${server.address.port}/"), AppNavigator())
            val state = awaitState { model.state.value?.takeIf { !it.loading } }
            // An empty list gives no headquarters and sets no error message.
            assertNull(state.headQuarters)
            assertNull(state.errorMessage)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun whereToBuyListsCountriesThenDealersThenDetailsWithRouteAndCall() {
        rule.onAllNodes(hasContentDescription("Support"))[0].performClick()
        rule.awaitText("Industriveien 14", substring = true)
        rule.onNode(hasText("Where to buy")).performScrollTo().performClick()

        val countries = listOf("Croatia", "Germany", "Norway")
        countries.forEach { rule.awaitText(it) }
        val tops = countries.map { rule.onNode(hasText(it)).fetchSemanticsNode().boundsInRoot.top }
        // Sorted tops equal to the read order mean Croatia, Germany and Norway appear top to
        // bottom.
        assertEquals(tops.sorted(), tops)

        rule.onNode(hasText("Germany")).performClick()
        rule.awaitText("Rheinland Kennfeld GmbH", substring = true)
        rule.awaitText("Isar Motorsport", substring = true).performClick()
        rule.awaitText("Landsberger Straße 250\n80687 München\nGERMANY")
        rule.awaitText("Anna Schmid")

        // The geo URI gives the coordinates twice, the second time with the dealer name as a
        // label, and the space is encoded as %20.
        assertEquals("geo:48.1406,11.5106?q=48.1406,11.5106(Isar%20Motorsport)", tap("Route").dataString)
        val call = tap("Call")
        assertEquals(Intent.ACTION_DIAL, call.action)
        // The number is rebuilt from the URI's scheme-specific part, so the comparison does not
        // depend on how the data string encodes spaces.
        assertEquals("tel:+49 89 5566 7788", call.data?.let { "tel:" + it.schemeSpecificPart })

        // Back returns first to the German dealers, then to the country list.
        rule.activity.onBackPressedDispatcher.onBackPressed()
        rule.awaitText("Rheinland Kennfeld GmbH", substring = true)
        rule.activity.onBackPressedDispatcher.onBackPressed()
        rule.awaitText("Norway")
    }
}
