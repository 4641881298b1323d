package com.ss.union.game.sdk.v.ad.bean;

import com.ss.union.game.sdk.v.ad.callback.IBannerListener;

/** Stand-in for the momoyu ad SDK (not served by any registry here): see README.md. */
public class BannerAdResult {
    private final IBannerListener listener;

    public BannerAdResult(IBannerListener listener) {
        this.listener = listener;
    }

    public void close() {
        listener.onAdClosed();
    }
}
