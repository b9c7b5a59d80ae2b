/*
 * Builds the shimmer with an infinite transition inside composed, so each element that uses it
 * gets its own animation state. The offset runs from 0 to 1000 px over 1200 ms at a constant
 * speed, then jumps back to 0.
 */
package com.veltetra.sedox.configurator.view.common.modifier

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.runtime.getValue
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Loading placeholder: a light band sweeps over a grey background, clipped to [shape].
 */
fun Modifier.shimmerBackground(shape: Shape = RectangleShape): Modifier = composed {
    val transition = rememberInfiniteTransition(label = "shimmer")
    val offset by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmerOffset"
    )
    // The gradient runs along a 300 by 300 px diagonal that ends at the offset. At offset 500, for
    // example, it goes from (200, 0) to (500, 300), lighter in the middle and denser at both ends,
    // and the edge colour repeats beyond them.
    val brush = Brush.linearGradient(
        colors = listOf(Color.LightGray.copy(alpha = 0.6f), Color.LightGray.copy(alpha = 0.2f), Color.LightGray.copy(alpha = 0.6f)),
        start = Offset(offset - 300f, 0f),
        end = Offset(offset, 300f)
    )
    background(brush, shape)
}
