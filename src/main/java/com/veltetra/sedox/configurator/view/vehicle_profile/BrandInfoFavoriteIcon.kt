/*
 * Draws the favorite heart from a state snapshot taken at construction, so a changed isFavorite
 * only appears once a new instance is built with the new state.
 */
package com.veltetra.sedox.configurator.view.vehicle_profile

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.veltetra.sedox.configurator.R

internal class BrandInfoFavoriteIcon(
    private val state: VehicleProfileState
) {
    /**
     * Has no click handling of its own; the icon only reflects the current state.
     */
    @Composable
    operator fun invoke() {
        // Filled heart when state.isFavorite, outline otherwise, always red; accessibility
        // services read it as the make-favorite button.
        Icon(
            imageVector = if (state.isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
            contentDescription = stringResource(R.string.make_favorite_button),
            tint = Color.Red,
        )
    }
}
