/*
 * Writes error-level messages to the Android log under the fixed tag GWADSDK.
 */
package com.brineria.gameworks_adsdk.utils;

import android.util.Log;

public class GLog {
    private static final String TAG = "GWADSDK";

    public static void LogError(String message) {
        Log.e(TAG, message);
    }
}
