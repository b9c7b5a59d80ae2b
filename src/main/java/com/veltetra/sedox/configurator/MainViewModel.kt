/*
 * Holds the main screen's state: the bottom navigation tabs and whether the bottom bar is shown.
 * On creation it seeds the state with five tabs, then keeps a coroutine that copies each
 * showBottomBar value from the vehicle service into state. Each tab's click navigates to its route
 * and then updates which tab is selected.
 */
package com.veltetra.sedox.configurator

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.veltetra.sedox.configurator.domain.service.VehicleService
import com.veltetra.sedox.configurator.navigation.IAppNavigator
import com.veltetra.sedox.configurator.navigation.destination.BottomBarDestination
import com.veltetra.sedox.configurator.view.bottom_navigation.BottomNavigationItem
import com.veltetra.sedox.configurator.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val appNavigator: IAppNavigator,
    private val vehicleService: VehicleService
) : BaseViewModel<MainState, Unit, Unit>(savedStateHandle) {

    init {
        // The tab list goes into state first, so later updateState calls copy a state that already
        // holds the tabs.
        setState(MainState(provideBottomBarItems()))
        listenShowBottomBar()
    }

    /**
     * The action type is Unit and the body is empty, so every action is ignored.
     */
    override fun execute(action: Unit) {}

    private fun listenShowBottomBar() {
        viewModelScope.launch {
            // collectLatest cancels an unfinished update block when a newer value arrives;
            // collection runs until viewModelScope is cancelled.
            vehicleService.showBottomBar.collectLatest { value: Boolean ->
                updateState { mainState ->
                    mainState.copy(showBottomBar = value)
                }
            }
        }
    }

    /**
     * List order sets the tab order; only the first tab starts selected, so the database tab is
     * highlighted at launch.
     */
    private fun provideBottomBarItems(): List<BottomNavigationItem> = listOf(
        BottomNavigationItem(
            icon = R.drawable.ic_tab_database,
            title = R.string.title_database,
            isSelected = true,
            route = BottomBarDestination.HomeScreen.route,
            onClick = { navigateTo(BottomBarDestination.HomeScreen) }
        ),
        BottomNavigationItem(
            icon = R.drawable.ic_tab_favorites,
            title = R.string.title_favorites,
            isSelected = false,
            route = BottomBarDestination.FavoriteScreen.route,
            onClick = { navigateTo(BottomBarDestination.FavoriteScreen) }
        ),
        BottomNavigationItem(
            icon = R.drawable.ic_tab_news,
            title = R.string.title_news,
            isSelected = false,
            route = BottomBarDestination.NewsScreen.route,
            onClick = { navigateTo(BottomBarDestination.NewsScreen) }
        ),
        BottomNavigationItem(
            icon = R.drawable.ic_tab_support,
            title = R.string.title_support,
            isSelected = false,
            route = BottomBarDestination.SupportScreen.route,
            onClick = { navigateTo(BottomBarDestination.SupportScreen) }
        ),
        BottomNavigationItem(
            icon = R.drawable.ic_tab_settings,
            title = R.string.title_settings,
            isSelected = false,
            route = BottomBarDestination.SettingsScreen.route,
            onClick = { navigateTo(BottomBarDestination.SettingsScreen) }
        )
    )

    /**
     * Runs on viewModelScope, so a click is dropped once the view model is cleared.
     */
    private fun navigateTo(destination: BottomBarDestination) {
        viewModelScope.launch {
            // Navigation is requested before the selection changes; the selection is then matched
            // by route, so tapping favorites gives flags false, true, false, false, false.
            appNavigator.navigateTo(destination.route)
            // Mark only the tab matching the new route as selected
            updateState { mainState ->
                mainState.copy(bottomBarItems = mainState.bottomBarItems.map { item ->
                    item.copy(isSelected = item.route == destination.route)
                })
            }
        }
    }
}
