/*
 * Declares the contract each ad plug-in exposes to the aggregator: identity, initialisation,
 * per-type availability and priority, and preloading. It also covers showing banners,
 * interstitials and rewarded videos, the listeners that receive their outcomes, and Activity
 * lifecycle hooks. In the example and tests, a plug-in is given its listeners, then
 * initComponents, and only then preloads or shows.
 */
package com.brineria.gameworks_adsdk.gwadsdkcore;

import android.app.Activity;

/** What the ad aggregator calls on every ad plug-in. */
public interface IGameworksADTemplate {
    String getPluginName();

    String getVersionCode();

    void initComponents(Activity activity);

    boolean isBannerAdAvaliable();

    boolean isInstAdAvaliable();

    boolean isVideoAdAvaliable();

    int getPriority(String adtype);

    void preloadAd(Activity activity, IGameworksADPreloadListener listener);

    void reloadAd(Activity activity);

    /**
     * Callers pass "banner", "inst" or "video" as the ad type.
     */
    void showAd(Activity activity, String adType);

    void setBannerLayoutGravity(int ngravity);

    void showBanner(Activity activity);

    void hideBanner(Activity activity);

    void reloadBanner(Activity activity);

    void showInstAd(Activity activity);

    void showVideoAd(Activity activity);

    void setBannerListener(IGameworksADBannerListener plistener);

    void setAdListener(IGameworksADShowListener plistener);

    void setAdRewardListener(IGameworksADRewardListener plistener);

    void onActivityResume(Activity pActivity);

    void onActivityPause(Activity pActivity);

    void onActivityStop(Activity pActivity);

    void onActivityStart(Activity pActivity);

    void onActivityDestroy(Activity pActivity);

    void enableTestMode();

    void setAdEventTrackListener(IGameworksAdEventTrackListener pListener);
}
