/*
 * Locks the screen to landscape while the state is full screen and to portrait otherwise.
 */
package com.veltetra.sedox.configurator.view.vehicle_profile

import android.content.Context
import android.content.pm.ActivityInfo

import com.veltetra.sedox.configurator.util.setScreenOrientation

internal class ScreenOrientationEffect(
    private val state: VehicleProfileState,
    private val context: Context
) {
    /**
     * This is not composable; each call applies the orientation for the state the instance was
     * built with.
     */
    operator fun invoke() {
        if (state.fullScreen) {
            context.setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        } else {
            context.setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
    }
}
