/*
 * Loads an image from a nullable URL with Coil and picks what to draw from the painter's current
 * state: a shimmering box while loading, a gray box with a centered warning icon on error, and the
 * decoded image otherwise. The caller's shape clips the whole result and is also passed to the
 * shimmer, so the placeholder has the same outline as the final image.
 */
package com.veltetra.sedox.configurator.view.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.veltetra.sedox.configurator.view.common.modifier.shimmerBackground

/**
 * Subcompose image that shows few states of the ImageLoading
 *
 * Default shows a loading state:
 * [shimmerBackground]
 *
 * Error state: is shown an Image with WarningIcon
 *
 * Success State: is shown the correct image loaded
 *
 */
@Composable
fun DefaultStateImage(
    url: String?,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    shape: Shape = RectangleShape,
    contentScale: ContentScale = ContentScale.Crop
) {

    // This shadows the parameter, so the clip applies to the content of every state and not only
    // to the loaded image.
    val modifier = modifier.clip(shape)
    val context = LocalContext.current
    SubcomposeAsyncImage(
        model = ImageRequest.Builder(context)
            .data(url)
            .crossfade(true)
            .networkCachePolicy(CachePolicy.ENABLED)
            .build(),
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale
    ) {

        // The slot lambda reads painter.state inside the subcomposition, so this block runs again
        // as the request changes state. Both Empty and Success fall through to the else branch.
        when (painter.state) {
            is AsyncImagePainter.State.Loading -> {
                // The 100 dp minimum height keeps the shimmer visible when the parent gives no
                // lower bound on height.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .defaultMinSize(minHeight = 100.dp)
                        .shimmerBackground(shape)
                )
            }
            is AsyncImagePainter.State.Error -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.LightGray)
                        .padding(horizontal = 16.dp, vertical = 0.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Alignment.Center on the icon overrides the box's TopStart alignment, so the
                    // icon sits centered within the 16 dp horizontal padding.
                    Image(
                        imageVector = Icons.Default.Warning,
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
            else -> {
                SubcomposeAsyncImageContent()
            }
        }
    }
}
