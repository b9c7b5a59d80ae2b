/*
 * Tests the News tab against the feed from StandIn.server. It checks that titles appear top to
 * bottom in feed order and that no raw HTML shows. It checks that an article opens and back
 * returns to the list, and that dates follow the device locale. Locale and the
 * configurator.newsUrl property are global to the process, so each test that changes one restores
 * it in a finally block.
 */
package com.veltetra.sedox.configurator.view

import android.text.format.DateFormat
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import com.veltetra.sedox.configurator.MainActivity
import com.veltetra.sedox.configurator.StandIn
import com.veltetra.sedox.configurator.awaitText
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsTest {
    init {
        StandIn.server
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val titles = listOf("New Stage 2 files for the Audi A4 B9", "Dealer network grows in Croatia", "Truck files for Scania DC13")

    @Test
    fun listsTheFeedInOrderAndOpensAnArticle() {
        rule.onAllNodes(hasContentDescription("News"))[0].performClick()
        titles.forEach { rule.awaitText(it) }
        // Each title's top edge is read from the first matching node; the list is in order when
        // these tops are already sorted.
        val tops = titles.map { rule.onAllNodes(hasText(it))[0].fetchSemanticsNode().boundsInRoot.top }
        assertEquals(tops.sorted(), tops)
        rule.awaitText("A second Croatian dealer opens in Split.")
        // No node may contain "<div", so markup in the feed must not reach the screen as text.
        assertTrue(rule.onAllNodes(hasText("<div", substring = true)).fetchSemanticsNodes().isEmpty())

        // titles[1] is the Croatian dealer article; its body text is awaited below.
        rule.onAllNodes(hasText(titles[1]))[0].performClick()
        rule.awaitText("Dalmacija Performance in Split joins the network", substring = true)
        rule.activity.onBackPressedDispatcher.onBackPressed()
        // After back, the third title is visible again, so the list is shown once more.
        rule.awaitText(titles[2])
    }

    @Test
    fun theEnglishFeedDatesShowInAnotherDeviceLanguage() {
        val language = Locale.getDefault()
        // With Croatian as the default locale, the expected date is built by the platform's date
        // format for that locale.
        Locale.setDefault(Locale.forLanguageTag("hr"))
        try {
            rule.onAllNodes(hasContentDescription("News"))[0].performClick()
            // The first article's date, Tue, 03 Jun 2025 10:00:00 +0000.
            rule.awaitText(DateFormat.getDateFormat(rule.activity).format(Date(1748944800000)))
        } finally {
            Locale.setDefault(language)
        }
    }

    @Test
    fun aFeedThatFailsShowsTheError() {
        val feed = System.getProperty("configurator.newsUrl")
        // Pointing the feed at the no-feed path makes loading fail, and the screen then shows the
        // fallback error.
        System.setProperty("configurator.newsUrl", StandIn.server.baseUrl() + "no-feed")
        try {
            rule.onAllNodes(hasContentDescription("News"))[0].performClick()
            rule.awaitText("Unknown error")
        } finally {
            System.setProperty("configurator.newsUrl", feed)
        }
    }
}
