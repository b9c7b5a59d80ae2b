package com.veltetra.sedox.configurator

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import stubs.server.StubServer

/**
 * Starts the stand-in API and news feed once, and points the app's settings at it.
 */
object StandIn {
    val server: StubServer by lazy {
        StubServer.start(0).also {
            System.setProperty("configurator.apiUrl", it.baseUrl())
            System.setProperty("configurator.newsUrl", it.feedUrl())
        }
    }
}

/** Waits for the network and the UI to settle on [text], then returns its node. */
fun ComposeTestRule.awaitText(text: String, substring: Boolean = false): SemanticsNodeInteraction {
    waitUntil(10_000) { onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }
    return onAllNodes(hasText(text, substring))[0]
}

/** Taps the tile whose caption is [text]: on list tiles only the picture above the caption is tappable. */
fun ComposeTestRule.clickTileAbove(text: String) {
    val bounds = awaitText(text, substring = true).fetchSemanticsNode().boundsInRoot
    onRoot().performTouchInput { click(Offset(bounds.center.x, bounds.top - 40.dp.toPx())) }
}
