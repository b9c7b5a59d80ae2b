/*
 * Shows a modal progress spinner for as long as Dialog() stays in the composition; callers hide it
 * by no longer calling it.
 */
package com.veltetra.sedox.configurator.view.common

import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

object LoadingIndicator {
    @Composable
    fun Dialog() {
        // The empty dismiss handler ignores back presses and outside taps, so users can't close
        // the spinner.
        Dialog(onDismissRequest = {}) {
            CircularProgressIndicator(
                modifier = Modifier.width(100.dp),
                color = Color.Black,
                trackColor = Color(0xFF7F64C0),
            )
        }
    }
}
