package com.ss.union.game.sdk.v.ad;

import android.util.Log;

import com.ss.union.game.sdk.v.ad.bean.BannerAdResult;
import com.ss.union.game.sdk.v.ad.callback.IAdListener;
import com.ss.union.game.sdk.v.ad.callback.IBannerListener;
import com.ss.union.game.sdk.v.core.VGameCore;

/** Stand-in for the momoyu ad SDK (not served by any registry here): see README.md. */
public class VGameAd {
    private static final AdService SERVICE = new AdService();

    public static AdService getAdService() {
        return SERVICE;
    }

    public static class AdService {
        private static final int NOT_INITIALIZED = -1;

        /** Location 1 is the top of the screen, anything else the bottom. */
        public void showBanner(int location, IBannerListener listener) {
            if (!VGameCore.isSdkInitSuccess()) {
                listener.onAdShowFail(NOT_INITIALIZED, "SDK not initialized");
                return;
            }
            Log.i("VGameAd", "banner shown at the " + (location == 1 ? "top" : "bottom"));
            listener.onAdShow(new BannerAdResult(listener));
        }

        public void showAd(int type, IAdListener listener) {
            if (!VGameCore.isSdkInitSuccess()) {
                listener.onError(NOT_INITIALIZED, "SDK not initialized");
                return;
            }
            listener.onSuccess(type);
        }
    }
}
