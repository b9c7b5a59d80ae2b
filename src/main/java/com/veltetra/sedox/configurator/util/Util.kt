/*
 * Android Context helpers that walk wrapper contexts to reach the hosting Activity to set its
 * orientation, and start intents that open an email chooser or a dealer's web page.
 */
package com.veltetra.sedox.configurator.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import com.veltetra.sedox.configurator.domain.model.Dealer

fun Context.setScreenOrientation(orientation: Int) {
    val activity = this.findActivity()
    activity.requestedOrientation = orientation
}

/**
 * Unwraps ContextWrapper layers through baseContext until an Activity turns up, and throws
 * IllegalStateException when the chain ends without one, as with an application context.
 */
fun Context.findActivity(): Activity {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    throw IllegalStateException("Permissions should be called in the context of an Activity")
}

fun Context.contactClick(email: String? = null) {
    val recipient = email ?: "support@acme.example"
    val mailIntent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.fromParts("mailto", recipient, null)
        putExtra(Intent.EXTRA_SUBJECT, "Contact from within Acme Android app")
        putExtra(
            Intent.EXTRA_TEXT, "Dear Acme-Tuning team, \n\n" +
                    "I am contacting you from within Acme Tuning Android app.\n\n"
        )
        putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
    }
    startActivity(Intent.createChooser(mailIntent, "email"))
}

fun Context.visitWeb(dealer: Dealer) {
    val url = if (!dealer.web.orEmpty().startsWith("http://") && !dealer.web.orEmpty().startsWith("https://")) {
        "http://" + dealer.web.orEmpty()
    } else
        dealer.web.orEmpty()

    val myIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    startActivity(myIntent)
}
