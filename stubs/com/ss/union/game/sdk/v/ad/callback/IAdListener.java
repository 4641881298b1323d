package com.ss.union.game.sdk.v.ad.callback;

/** Stand-in for the momoyu ad SDK (not served by any registry here): see README.md. */
public interface IAdListener {
    void onError(int code, String message);

    void onSuccess(int type);
}
