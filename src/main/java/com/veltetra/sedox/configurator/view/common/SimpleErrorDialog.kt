/*
 * Shows a modal dialog titled Error with the given message and one Ok button; tapping Ok and
 * dismissing by back or an outside tap both call onDismissRequest, so the caller must clear
 * whatever state keeps the dialog shown.
 */
package com.veltetra.sedox.configurator.view.common

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun SimpleErrorDialog(
    text: String,
    onDismissRequest: () -> Unit
) {
    // Only a confirm button is supplied, so there is no cancel path, and the caller can't tell an
    // Ok press from a dismissal.
    AlertDialog(
        onDismissRequest = { onDismissRequest() },
        confirmButton = {
            TextButton(
                onClick = onDismissRequest,
                modifier = Modifier.padding(end = 16.dp, bottom = 16.dp)
            ) {
                Text("Ok")
            }
        },
        title = {
            Text(
                text = "Error",
                style = MaterialTheme.typography.titleLarge
            )
        },
        text = {
            Text(
                text = text
            )
        },
        containerColor = Color.White,
    )
}
