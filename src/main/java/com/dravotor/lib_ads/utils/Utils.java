/*
 * Debug helpers for the ad library. Logging and toasts happen only while DEBUG_ENABLE is true,
 * under the uTag tag. A main-looper Handler dispatches work to the main thread, and there is also
 * a seconds clock and a manifest channel lookup.
 */
package com.dravotor.lib_ads.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.dravotor.lib_ads.AdsManager;

public class Utils {
    /**
     * Turning this off silences i, w, e and showToast, but requestBanner still logs.
     */
    public static boolean DEBUG_ENABLE = true;
    public static String uTag = "wj_smo";
    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    public static void i(String s) {
        if (DEBUG_ENABLE) {
            Log.i(uTag, s);
        }
    }
    public static void w(String s) {
        if (DEBUG_ENABLE) {
            Log.w(uTag, s);
        }
    }
    public static void e(String s) {
        if (DEBUG_ENABLE) {
            Log.e(uTag, s);
        }
    }
    public static void showToast(String s) {
        if (DEBUG_ENABLE) {
            // Toasts must be shown on the main thread, and this uses AdsManager.mContext, so init
            // must already have run.
            runOnUiThread(() -> Toast.makeText(AdsManager.mContext, s, Toast.LENGTH_SHORT).show());
        }
    }

    public static void requestBanner(float f, float f2, int i) {
        Log.i(uTag, "requestBanner(): f=" + f + " f2=" + f2 + " i=" + i);
    }
    public static void runOnUiThread(Runnable runnable) {
        runOnUiThread(false, runnable);
    }

    /**
     * When post is true or the caller is off the main thread, the runnable is queued on the main
     * looper; otherwise it runs at once, before this returns.
     */
    public static void runOnUiThread(boolean post, Runnable runnable) {
        if (post || Looper.myLooper() != Looper.getMainLooper()) {
            mHandler.post(runnable);
        } else {
            runnable.run();
        }
    }
    public static long getCurTime() {
        // Integer division drops the milliseconds, e.g. 12999 ms becomes 12.
        return System.currentTimeMillis()/1000;
    }

    public static String getChannelId(Context context) {
        try {
            // A missing FIRE_CHANNEL key makes getString return null, which is passed back as is.
            String channel = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("FIRE_CHANNEL");
            return channel;
        } catch (Exception e) {
            return "default";
        }
    }
}
