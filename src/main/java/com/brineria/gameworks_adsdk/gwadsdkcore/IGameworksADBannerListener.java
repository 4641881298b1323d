/*
 * Receives banner load, show, close and error events from a plug-in.
 */
package com.brineria.gameworks_adsdk.gwadsdkcore;

public interface IGameworksADBannerListener {
    void onBannerLoaded(String adsrvMark);

    void onBannerShow(String adsrvMark);

    void onBannerClose(String adsrvMark);

    void onBannerError(String message);
}
