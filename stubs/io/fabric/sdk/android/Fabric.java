// Stand-in for io.fabric.sdk:fabric (old Fabric SDK, no longer published): with() records the
// kits it was given; there is no Fabric service to start.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public final class Fabric {
    private Fabric() { }

    public static void with(Context context, Kit... kits) {
        for (Kit kit : kits) {
            Log.i("Fabric", "kit " + kit.getClass().getSimpleName());
        }
    }
}
