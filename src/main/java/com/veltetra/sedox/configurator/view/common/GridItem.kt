/*
 * Draws one fixed-width grid tile: a square black box with a grey border that shows the image for
 * imageUrl, then the name centred below it. Only the image box is clickable, so taps on the name
 * label never reach onClick. The caller's modifier is applied to the outer column before its 150
 * dp width is set.
 */
package com.veltetra.sedox.configurator.view.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun GridItem(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    name: String,
    onClick: () -> Unit
) {
    // The column is 150 dp wide and the box fills that width at 150 dp tall, so the image area
    // stays square; a long name wraps within the column and makes the tile taller.
    Column(
        modifier = modifier.width(150.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp)
                .background(Color.Black)
                .border(1.dp, Color(0xFF808080))
                .clickable { onClick() },
            contentAlignment = Alignment.TopStart,
        ) {
            // The image is inset 16 dp at the top and bottom only and scaled with Fit, so it keeps
            // its aspect ratio inside the box without cropping.
            DefaultStateImage(
                imageUrl,
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .fillMaxSize(),
                contentScale = ContentScale.Fit,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = name,
            modifier = Modifier.padding(horizontal = 4.dp),
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    }
}
