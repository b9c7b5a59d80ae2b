/*
 * Holds the favorites screen's toolbar and swipe-delete icon as composable lambdas kept in
 * internal vars, so code in the same module can replace either one and change what the favorites
 * view shows.
 */
package com.veltetra.sedox.configurator.view.favorite_vehicles

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.veltetra.sedox.configurator.R
import com.veltetra.sedox.configurator.view.common.Toolbar

/**
 * Because this is an object, its two slots are shared process-wide, so a reassignment changes what
 * every later reader composes.
 */
object FavoriteVehiclesBaseViewComposables {
    // Toolbar with the favorites title
    internal var favoritesTopBar: @Composable () -> Unit = {
        Toolbar.Regular(stringResource(R.string.title_favorites))
    }

    // White delete icon shown behind a swiped item
    internal var deleteIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.Delete,
            null,
            Modifier.padding(16.dp),
            Color.White
        )
    }
}
