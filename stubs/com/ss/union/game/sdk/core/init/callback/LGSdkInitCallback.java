package com.ss.union.game.sdk.core.init.callback;

/** Stand-in for the momoyu ad SDK (not served by any registry here): see README.md. */
public interface LGSdkInitCallback {
    void onInitSuccess(String deviceID, String installID, String ssID, String uuID);

    void onInitFailed(int code, String msg);
}
