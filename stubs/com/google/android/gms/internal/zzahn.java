/*
 * Stand-in for Google Play services' internal class zzahn, which no served package holds.
 * Only the member that Timer_Fragment calls: runOnUiThread runs the Runnable on the main thread.
 */
package com.google.android.gms.internal;

import android.os.Handler;
import android.os.Looper;

public final class zzahn {

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
