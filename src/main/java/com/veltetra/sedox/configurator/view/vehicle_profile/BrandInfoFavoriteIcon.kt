package com.veltetra.sedox.configurator.view.vehicle_profile

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private class BrandInfoFavoriteIcon(
    private val state: VehicleProfileState
) {
    @Composable
    operator fun invoke() {
        // Filled heart when state.isFavorite, outline otherwise, always red; null
        // contentDescription leaves it unlabelled for accessibility services.
        Icon(
            imageVector = if (state.isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
            contentDescription = null,
            tint = Color.Red,
        )
    }
}
