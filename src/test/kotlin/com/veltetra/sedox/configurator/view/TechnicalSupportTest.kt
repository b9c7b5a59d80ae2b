/*
 * Tests the technical support form reached from the Support tab. Filling every field and sending
 * opens an email chooser whose wrapped SENDTO intent carries all answers in its text. Sending an
 * empty form shows three errors and starts nothing. At each send the errors are checked again, so
 * a field filled in since then loses its error.
 */
package com.veltetra.sedox.configurator.view

import android.content.Intent
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.veltetra.sedox.configurator.MainActivity
import com.veltetra.sedox.configurator.StandIn
import com.veltetra.sedox.configurator.awaitText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TechnicalSupportTest {
    init {
        StandIn.server
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun openForm() {
        rule.onAllNodes(hasContentDescription("Support"))[0].performClick()
        rule.awaitText("Industriveien 14", substring = true)
        rule.onNode(hasText("Technical support")).performScrollTo().performClick()
        rule.awaitText("Who tuned it?")
    }

    /**
     * The match needs both the set-text action and the label text, so it hits the input field and
     * not a caption with the same words.
     */
    private fun type(label: String, text: String) =
        rule.onNode(hasSetTextAction() and hasText(label)).performScrollTo().performTextInput(text)

    private fun send() = rule.onNode(hasText("Send")).performScrollTo().performClick()

    @Test
    fun sendingAFilledFormOpensAnEmailWithTheAnswers() {
        openForm()
        type("Name", "Ola Nordmann")
        type("Email", "ola@example.org")
        type("Your vehicle", "Audi A4 B9 2.0 TDI")
        type("Who tuned it?", "Nordkapp Motor")
        type("Question", "Is stage 2 safe?")
        // The third answer, "Not sure", is sent by its name.
        rule.onAllNodes(isSelectable())[2].performScrollTo().performClick()
        send()

        // The chooser is the started intent, and the email is the intent wrapped inside its
        // EXTRA_INTENT.
        rule.waitUntil(5_000) { shadowOf(rule.activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(rule.activity).nextStartedActivity
        val email = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        val body = email.getStringExtra(Intent.EXTRA_TEXT)!!
        // The body must contain every typed answer. The chosen option appears as DoNotKnow, not as
        // its on-screen text.
        listOf("ola@example.org", "Audi A4 B9 2.0 TDI", "DoNotKnow", "Nordkapp Motor", "Is stage 2 safe?", "Ola Nordmann")
            .forEach { assertTrue(it, body.contains(it)) }
    }

    @Test
    fun sendingAnEmptyFormShowsTheThreeErrorsAndNoEmail() {
        openForm()
        send()
        listOf("Invalid name", "Invalid email", "Invalid question").forEach { rule.awaitText(it) }
        // waitForIdle lets any pending work settle, so a null here means no intent was started,
        // not that one is still on its way.
        rule.waitForIdle()
        assertNull(shadowOf(rule.activity).peekNextStartedActivity())

        // A field filled in since then loses its error at the next send; the others keep theirs.
        type("Name", "Ola Nordmann")
        send()
        // Waiting for the name error to disappear shows that the second send checked the form
        // again.
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("Invalid name")).fetchSemanticsNodes().isEmpty() }
        listOf("Invalid email", "Invalid question").forEach { rule.awaitText(it) }
    }
}
