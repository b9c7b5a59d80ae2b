package com.veltetra.sedox.configurator

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.test.performClick
import com.veltetra.sedox.configurator.data.remote.api.SedoxApi
import com.veltetra.sedox.configurator.data.repository.SedoxRepository
import com.veltetra.sedox.configurator.data.retrofit.ApiResultAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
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

/** The app's repository over the stand-in (or [baseUrl]), joined as NetworkModule joins it. */
fun standInRepository(baseUrl: String = StandIn.server.baseUrl()) = SedoxRepository(
    Retrofit.Builder().baseUrl(baseUrl).client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(ApiResultAdapterFactory())
        .build().create(SedoxApi::class.java)
)

/** Runs the main looper, its clock included, until [read] gives a value. */
fun <T> awaitState(read: () -> T?): T {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        read()?.let { return it }
        Thread.sleep(20)
    }
    error("state not reached")
}

/** Database → Cars → Audi → A4 → B9, to the list of its engines. */
fun ComposeTestRule.openAudiA4B9Engines() {
    awaitText("Cars").performClick()
    clickTileAbove("Audi")
    clickTileAbove("A4")
    clickTileAbove("B9 (2015+)")
}
