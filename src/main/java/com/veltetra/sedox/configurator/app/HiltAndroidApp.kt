/*
 * Application class whose onCreate lets the Hilt-generated base run first, then starts the mobile
 * ads SDK and Crashlytics via Fabric.
 */
package com.veltetra.sedox.configurator.app

import com.crashlytics.android.Crashlytics
import com.google.android.gms.ads.MobileAds
import io.fabric.sdk.android.Fabric

@dagger.hilt.android.HiltAndroidApp
class HiltAndroidApp : Hilt_HiltAndroidApp() {
    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this)
        Fabric.with(this, Crashlytics())
    }
}
