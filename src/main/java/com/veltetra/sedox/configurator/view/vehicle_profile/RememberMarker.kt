package com.veltetra.sedox.configurator.view.vehicle_profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.patrykandpatrick.vico.core.component.marker.MarkerComponent
import com.patrykandpatrick.vico.core.component.shape.ShapeComponent
import com.patrykandpatrick.vico.core.component.shape.Shapes
import com.patrykandpatrick.vico.core.component.text.TextComponent
import com.patrykandpatrick.vico.core.marker.Marker

/**
 * Marker for a touched point: the entries' values as white text above a white dot, without a
 * guideline. Remembered, so one instance serves every recomposition of the chart.
 */
@Composable
internal fun rememberMarker(): Marker = remember {
    MarkerComponent(
        label = TextComponent.Builder().apply { color = android.graphics.Color.WHITE }.build(),
        indicator = ShapeComponent(Shapes.pillShape, android.graphics.Color.WHITE),
        guideline = null
    ).apply {
        // The indicator is drawn at this size; the default of 0 would leave it invisible.
        indicatorSizeDp = 8f
    }
}
