/*
 * Checks the first screen after launch. It waits for the four vehicle type labels and finds the
 * five bottom bar items by content description. It then prints every text on screen and tries to
 * save a PNG of the window.
 */
package com.veltetra.sedox.configurator

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app as its host starts it: Robolectric creates HiltAndroidApp and launches MainActivity
 * against the stand-in server. Also the README's start command, which prints the first screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    init {
        // Reading the lazy value is enough to start the server and set its URL properties, once
        // per JVM.
        StandIn.server
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startShowsTheVehicleTypesWithTheBottomBar() {
        listOf("Cars", "Trucks", "Motorcycles", "Marine").forEach { rule.awaitText(it) }
        listOf("Database", "Favorites", "News", "Support", "Settings").forEach {
            rule.onAllNodes(androidx.compose.ui.test.hasContentDescription(it))[0].assertExists()
        }
        // Walks the unmerged tree one level at a time, replacing each level with its children
        // until a level is empty, so texts come out breadth-first.
        val texts = rule.onRoot(useUnmergedTree = true).fetchSemanticsNode().let { root ->
            generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.ifEmpty { null } }
                .flatten()
                .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }
                .toList()
        }
        println("First screen shows: " + texts.joinToString(" | "))
        // A failed screenshot is printed instead of failing the test. One example is a zero-size
        // window, which makes createBitmap throw.
        runCatching {
            val png = File("target/app-start.png")
            val view = rule.activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot saved to ${png.absolutePath}")
        }.onFailure { println("No screenshot: ${it.message}") }
    }
}
