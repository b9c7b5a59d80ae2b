/*
 * Declares the closed set of parameterless user actions for the vehicle profile screen.
 */
package com.veltetra.sedox.configurator.view.vehicle_profile

/**
 * Being sealed lets a when over these actions skip an else branch.
 */
sealed interface VehicleProfileAction {
    data object NavigateBack : VehicleProfileAction
    data object FavoriteClick : VehicleProfileAction
    data object ChartClick : VehicleProfileAction
    data object DismissErrorDialog : VehicleProfileAction
}
