package com.ss.union.game.sdk.v.ad.callback;

import com.ss.union.game.sdk.v.ad.bean.BannerAdResult;

/** Stand-in for the momoyu ad SDK (not served by any registry here): see README.md. */
public interface IBannerListener {
    void onAdShow(BannerAdResult ad);

    void onAdClosed();

    void onAdShowFail(int code, String message);

    void onAdClicked();
}
