// Stand-in for the Crashlytics kit (com.crashlytics.sdk.android:crashlytics), which is not
// rebuilt here: an inert kit object that can be handed to Fabric.with; it reports nothing.
package com.crashlytics.android;

public class Crashlytics {
    public Crashlytics() {
    }
}
