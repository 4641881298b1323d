package com.ss.union.game.sdk.v.core;

import android.app.Activity;

import com.ss.union.game.sdk.core.init.callback.LGSdkInitCallback;

import java.util.UUID;

/** Stand-in for the momoyu ad SDK (not served by any registry here): see README.md. */
public class VGameCore {
    private static boolean initSuccess;

    public static boolean isSdkInitSuccess() {
        return initSuccess;
    }

    public static void init(Activity activity, LGSdkInitCallback callback) {
        initSuccess = true;
        callback.onInitSuccess(newId(), newId(), newId(), newId());
    }

    private static String newId() {
        return UUID.randomUUID().toString();
    }
}
