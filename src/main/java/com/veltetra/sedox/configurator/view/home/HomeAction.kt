/*
 * Closed set of user intents the home screen can report.
 */
package com.veltetra.sedox.configurator.view.home

sealed interface HomeAction {
    data object DismissErrorDialog : HomeAction
    data object SearchClick : HomeAction
    data class VehicleTypeClick(val id: Int, val name: String) : HomeAction
}
