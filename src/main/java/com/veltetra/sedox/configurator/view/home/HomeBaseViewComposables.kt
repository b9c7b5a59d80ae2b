/*
 * Shares a white search icon as a reusable composable lambda.
 */
package com.veltetra.sedox.configurator.view.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object HomeBaseViewComposables {
    /**
     * A null content description means accessibility services skip the icon.
     */
    internal val searchIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Search, contentDescription = null, tint = Color.White)
    }
}
