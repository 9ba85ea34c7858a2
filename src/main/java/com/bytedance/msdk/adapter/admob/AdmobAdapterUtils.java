/*
 * Adapter helpers: one sets the app-wide AdMob mute and volume, the other evaluates a readiness
 * check on the main thread and returns its answer to any caller.
 */
package com.bytedance.msdk.adapter.admob;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class AdmobAdapterUtils {

    public static void setAdmobVideoOption(boolean muted, float volume) {
        MobileAds.setAppMuted(muted);
        MobileAds.setAppVolume(volume);
    }

    public static boolean isReadyInUIThread(Callable<Boolean> callable) {
        FutureTask<Boolean> task = new FutureTask<>(callable);
        // Run inline on the main thread, because posting there and then blocking in get would
        // stall the very looper that must run the task.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
        // get waits for the task; a throwing callable arrives wrapped in an exception and yields
        // false.
        try {
            return task.get();
        } catch (Exception e) {
            return false;
        }
    }
}
