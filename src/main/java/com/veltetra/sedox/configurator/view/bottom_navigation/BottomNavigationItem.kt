/*
 * One bottom bar entry: resource ids, selection flag, route and click action.
 */
package com.veltetra.sedox.configurator.view.bottom_navigation

data class BottomNavigationItem(
    val icon: Int,
    val title: Int,
    val isSelected: Boolean,
    val route: String,
    val onClick: () -> Unit
)
