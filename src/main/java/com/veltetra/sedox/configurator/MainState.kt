package com.veltetra.sedox.configurator

import com.veltetra.sedox.configurator.view.bottom_navigation.BottomNavigationItem

/**
 * Represents the UI state for the main activity.
 *
 * @property bottomBarItems The items to be displayed in the bottom navigation bar.
 * @property showBottomBar Whether the bottom navigation bar should be visible.
 *
 * @see MainViewModel
 */
data class MainState(
    val bottomBarItems: List<BottomNavigationItem>,
    val showBottomBar: Boolean = true,
)
