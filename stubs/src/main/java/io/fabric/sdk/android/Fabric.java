// Stand-in for the Fabric SDK (io.fabric.sdk.android), which is not rebuilt here: with() only
// remembers the context and kits it is given; no crash reporting service is contacted.
package io.fabric.sdk.android;

import android.content.Context;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Fabric {
    private static volatile Fabric instance;

    private final Context context;
    private final List<Object> kits;

    private Fabric(Context context, List<Object> kits) {
        this.context = context;
        this.kits = kits;
    }

    public static Fabric with(Context context, Object... kits) {
        Fabric fabric = new Fabric(context,
                Collections.unmodifiableList(Arrays.asList(kits == null ? new Object[0] : kits.clone())));
        instance = fabric;
        return fabric;
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    public Context getContext() {
        return context;
    }

    public List<Object> getKits() {
        return kits;
    }
}
