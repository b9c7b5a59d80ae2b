// Stand-in for the mobile ads SDK's entry point. No ad service is rebuilt: initializing only
// records that the app asked for it.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
  private static boolean initialized;

  private MobileAds() {}

  public static void initialize(Context context) {
    initialized = true;
  }

  public static boolean isInitialized() {
    return initialized;
  }
}
