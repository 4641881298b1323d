/*
 * Adapts the VGameAd/VGameCore ad service to the framework's plugin template under the plugin name
 * "momoyu". initComponents stores the activity and sets isInitialized, and the banner and preload
 * paths return early until that flag is set. Banner requests go through loadBannerContent, which
 * keeps at most one request pending and one banner shown; its callbacks update that shared state
 * and forward to the banner listener. Interstitial and video shows run on the UI thread and report
 * through the listeners given to the three setters, while preload reports success only when some
 * ad type has a priority above 1.
 */
package com.brineria.gameworks_adsdk.gwadsdk_momoyu;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;

import com.brineria.gameworks_adsdk.data.GWADLocalData;
import com.brineria.gameworks_adsdk.gwadsdkcore.BaseGameworksAdTemplate;
import com.brineria.gameworks_adsdk.gwadsdkcore.IGameworksADBannerListener;
import com.brineria.gameworks_adsdk.gwadsdkcore.IGameworksADPreloadListener;
import com.brineria.gameworks_adsdk.gwadsdkcore.IGameworksADRewardListener;
import com.brineria.gameworks_adsdk.gwadsdkcore.IGameworksADShowListener;
import com.brineria.gameworks_adsdk.gwadsdkcore.IGameworksADTemplate;
import com.brineria.gameworks_adsdk.gwadsdkcore.IGameworksAdEventTrackListener;
import com.brineria.gameworks_adsdk.utils.GLog;
import com.ss.union.game.sdk.core.init.callback.LGSdkInitCallback;
import com.ss.union.game.sdk.v.ad.VGameAd;
import com.ss.union.game.sdk.v.ad.bean.BannerAdResult;
import com.ss.union.game.sdk.v.ad.callback.IAdListener;
import com.ss.union.game.sdk.v.ad.callback.IBannerListener;
import com.ss.union.game.sdk.v.core.VGameCore;

public class GWADSDK_momoyu extends BaseGameworksAdTemplate implements IGameworksADTemplate {
    public static final String ADSRV_MARK = "momoyu";
    public static final String ADSRV_VERSION = "1.4.6.1";
    /**
     * Key read by isInstAdVideo; any stored value other than "false" (case ignored) makes it
     * return true, and a missing value defaults to "true".
     */
    private static final String INST_ISVIDEO_TAG = "momoyu.inst.is_inst_ad_video";
    private IGameworksADBannerListener bannerListener;
    private Activity currentActivity;
    private IGameworksADPreloadListener mPreloadListener;
    /**
     * Non-null while a banner is shown: set in onAdShow and cleared in onAdClosed. hideBanner
     * closes through it, and loadBannerContent makes no request while it is set.
     */
    private BannerAdResult mBannerAdResult;
    private IGameworksADRewardListener rewardListener;
    private IGameworksADShowListener adListener;
    /**
     * Set when a banner request starts and cleared by each of onAdShow, onAdClosed and
     * onAdShowFail, so repeated showBanner calls while waiting don't stack requests.
     */
    private boolean isRequestingBanner = false;
    /**
     * Only records that initComponents ran; the SDK's own init result is only logged.
     */
    private boolean isInitialized = false;
    /**
     * Banner location passed to the service's showBanner, chosen by setBannerLayoutGravity; it
     * stays 0 until that is called.
     */
    private int lastLocation = 0;

    @Override
    public String getPluginName() {
        return "momoyu";
    }

    @Override
    public String getVersionCode() {
        return ADSRV_VERSION;
    }

    @Override
    public void initComponents(Activity activity) {
        this.currentActivity = activity;
        getAppid(getPluginName());
        this.isInitialized = true;
        // VGameCore.init is called only when the SDK hasn't already reported success, so a second
        // initComponents call doesn't start it again; both callbacks only log.
        if (!VGameCore.isSdkInitSuccess()) {
            VGameCore.init(this.currentActivity, new LGSdkInitCallback() {
                @Override
                public void onInitSuccess(String deviceID, String installID, String ssID, String uuID) {
                    GLog.LogError("摸摸鱼 SDK 初始化成功，设备ID = " + deviceID + " 安装ID = " + installID);
                }

                @Override
                public void onInitFailed(int code, String msg) {
                    GLog.LogError("摸摸鱼 SDK 初始化失败，错误码 = " + code + " 错误描述 = " + msg);
                }
            });
        }
    }

    private boolean isInstAdVideo() {
        // Example: stored "FALSE" matches, so this returns false; stored "no" returns true.
        return !GWADLocalData.GetInstance().readProperty(INST_ISVIDEO_TAG, "true").equalsIgnoreCase("false");
    }

    @Override
    public boolean isBannerAdAvaliable() {
        // Banners are reported as never available whatever the state; showBanner does not consult
        // this check.
        return false;
    }

    @Override
    public boolean isInstAdAvaliable() {
        // A null or empty inst scene ID for this plugin counts as unavailable, since
        // TextUtils.isEmpty covers both.
        return !TextUtils.isEmpty(getInstSceneID(getPluginName()));
    }

    @Override
    public boolean isVideoAdAvaliable() {
        return !TextUtils.isEmpty(getVideoSceneID(getPluginName()));
    }

    /**
     * Each known type passes 10 as the second argument to its lookup; any other type gives 0, and
     * a null adtype throws NullPointerException at equals.
     */
    @Override
    public int getPriority(String adtype) {
        if (adtype.equals("inst")) {
            return getInstAdPriority(getPluginName(), 10);
        }
        if (adtype.equals("video")) {
            return getVideoAdPriority(getPluginName(), 10);
        }
        if (adtype.equals("banner")) {
            return getBannerAdPriority(getPluginName(), 10);
        }
        return 0;
    }

    /**
     * Preload goes ahead if any one type has priority above 1: inst 0, video 5, banner 1 proceeds
     * because 5 > 1, while all three at 1 does nothing and the listener is never called.
     */
    @Override
    public void preloadAd(Activity activity, IGameworksADPreloadListener listener) {
        int videoPrority = getPriority("video");
        int instPrority = getPriority("inst");
        int bannerPrority = getPriority("banner");
        if (instPrority > 1 || videoPrority > 1 || bannerPrority > 1) {
            preload_internal(activity, listener);
        }
    }

    /**
     * The listener is stored even when not initialized, and then nothing calls it. No ad is loaded
     * here; success is reported straight from the same priority check against the current
     * configuration.
     */
    private void preload_internal(Activity activity, IGameworksADPreloadListener listener) {
        this.mPreloadListener = listener;
        if (!this.isInitialized) {
            return;
        }
        int videoPrority = getPriority("video");
        int instPrority = getPriority("inst");
        int bannerPrority = getPriority("banner");
        if (instPrority > 1 || videoPrority > 1 || bannerPrority > 1) {
            this.mPreloadListener.onPreloadSuccess(getPluginName());
        }
    }

    @Override
    public void reloadAd(Activity activity) {
    }

    /**
     * Does nothing before initComponents ran, and drops the call when a banner is already shown or
     * a request is pending, so showBanner and reloadBanner both reduce to one request at a time.
     */
    private void loadBannerContent(final Activity activity, final boolean showBannerDefault) {
        if (this.isInitialized) {
            if (this.mBannerAdResult != null) {
                return;
            }
            if (this.isRequestingBanner) {
                return;
            }
            this.isRequestingBanner = true;
            VGameAd.getAdService().showBanner(this.lastLocation, new IBannerListener() {
                @Override
                public void onAdShow(BannerAdResult ad) {
                    GWADSDK_momoyu.this.mBannerAdResult = ad;
                    GWADSDK_momoyu.this.isRequestingBanner = false;
                    if (GWADSDK_momoyu.this.bannerListener != null) {
                        GWADSDK_momoyu.this.bannerListener.onBannerLoaded(GWADSDK_momoyu.ADSRV_MARK);
                        GWADSDK_momoyu.this.bannerListener.onBannerShow(GWADSDK_momoyu.ADSRV_MARK);
                    }
                }

                @Override
                public void onAdClosed() {
                    // Clearing the result lets the next showBanner send a new request.
                    GWADSDK_momoyu.this.mBannerAdResult = null;
                    GWADSDK_momoyu.this.isRequestingBanner = false;
                    if (GWADSDK_momoyu.this.bannerListener != null) {
                        GWADSDK_momoyu.this.bannerListener.onBannerClose(GWADSDK_momoyu.ADSRV_MARK);
                    }
                }

                @Override
                public void onAdShowFail(int code, String message) {
                    // A failure leaves mBannerAdResult null, so the next showBanner sends a
                    // fresh request.
                    GWADSDK_momoyu.this.isRequestingBanner = false;
                    GLog.LogError("播放banner广告失败回调，错误码 = " + code + " 错误消息 = " + message);
                    if (GWADSDK_momoyu.this.bannerListener != null) {
                        GWADSDK_momoyu.this.bannerListener.onBannerError(message);
                    }
                }

                @Override
                public void onAdClicked() {
                }
            });
        }
    }

    @Override
    public void showAd(Activity activity, String adType) {
        // The second check is not chained to the first, but "banner" fails it, so at most one show
        // method runs for each call; an unrecognised type does nothing.
        if (adType.equals("banner")) {
            showBanner(activity);
        }
        if (adType.equals("inst")) {
            showInstAd(activity);
        } else if (adType.equals("video")) {
            showVideoAd(activity);
        }
    }

    @Override
    public void setBannerLayoutGravity(int ngravity) {
        // Banner location 1 is the top, anything else the bottom
        if (ngravity == Gravity.TOP) {
            this.lastLocation = 1;
        } else {
            this.lastLocation = 0;
        }
    }

    @Override
    public void showBanner(Activity activity) {
        // The stored currentActivity is used instead of the argument, so the banner is requested
        // for the activity given to initComponents.
        if (!this.isInitialized) {
            return;
        }
        if (this.currentActivity == null) {
            return;
        }
        loadBannerContent(this.currentActivity, true);
    }

    @Override
    public void hideBanner(Activity activity) {
        // No-op when no banner is shown. mBannerAdResult is not cleared here; it is cleared in
        // onAdClosed.
        if (this.mBannerAdResult == null) {
            return;
        }
        this.mBannerAdResult.close();
    }

    @Override
    public void reloadBanner(Activity activity) {
        // Unlike showBanner, this doesn't check currentActivity for null; loadBannerContent's
        // isInitialized check is its only guard.
        loadBannerContent(this.currentActivity, true);
    }

    @Override
    public void showInstAd(final Activity activity) {
        // Both inst and video results go to adListener, which is read when the callback fires,
        // so a listener set after showing is still used.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VGameAd.getAdService().showAd(4, new IAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        GLog.LogError("播放inst广告失败回调，错误码 = " + code + " 错误消息 = " + message);
                        if (GWADSDK_momoyu.this.adListener != null) {
                            GWADSDK_momoyu.this.adListener.onShowFailed(GWADSDK_momoyu.this.getPluginName(), message);
                        }
                    }

                    @Override
                    public void onSuccess(int type) {
                        if (GWADSDK_momoyu.this.adListener != null) {
                            GWADSDK_momoyu.this.adListener.onShowSuccess(GWADSDK_momoyu.this.getPluginName());
                        }
                        if (GWADSDK_momoyu.this.adListener != null) {
                            GWADSDK_momoyu.this.adListener.onADClose(GWADSDK_momoyu.this.getPluginName());
                        }
                    }
                });
            }
        });
    }

    @Override
    public void showVideoAd(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VGameAd.getAdService().showAd(0, new IAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        GLog.LogError("播放reward广告失败回调，错误码 = " + code + " 错误消息 = " + message);
                        if (GWADSDK_momoyu.this.adListener != null) {
                            GWADSDK_momoyu.this.adListener.onShowFailed(GWADSDK_momoyu.this.getPluginName(), message);
                        }
                    }

                    @Override
                    public void onSuccess(int type) {
                        if (GWADSDK_momoyu.this.adListener != null) {
                            GWADSDK_momoyu.this.adListener.onShowSuccess(GWADSDK_momoyu.this.getPluginName());
                        }
                        if (GWADSDK_momoyu.this.adListener != null) {
                            GWADSDK_momoyu.this.adListener.onADClose(GWADSDK_momoyu.this.getPluginName());
                        }
                        if (GWADSDK_momoyu.this.adListener != null) {
                            GWADSDK_momoyu.this.adListener.onADComplete(GWADSDK_momoyu.this.getPluginName());
                        }
                        // rewardListener receives ADSRV_MARK while adListener receives
                        // getPluginName(); both are "momoyu".
                        if (GWADSDK_momoyu.this.rewardListener != null) {
                            GWADSDK_momoyu.this.rewardListener.onADRewardSuccess(GWADSDK_momoyu.ADSRV_MARK);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void setBannerListener(IGameworksADBannerListener plistener) {
        // Each setter replaces the previous listener; passing null stops those callbacks, since
        // every callback checks for null first.
        this.bannerListener = plistener;
    }

    @Override
    public void setAdListener(IGameworksADShowListener plistener) {
        this.adListener = plistener;
    }

    @Override
    public void setAdRewardListener(IGameworksADRewardListener plistener) {
        this.rewardListener = plistener;
    }

    /**
     * The lifecycle hooks below are empty; the banner and SDK state are not touched when the
     * activity pauses, stops or is destroyed.
     */
    @Override
    public void onActivityResume(Activity pActivity) {
    }

    @Override
    public void onActivityPause(Activity pActivity) {
    }

    @Override
    public void onActivityStop(Activity pActivity) {
    }

    @Override
    public void onActivityStart(Activity pActivity) {
    }

    @Override
    public void onActivityDestroy(Activity pActivity) {
    }

    @Override
    public void enableTestMode() {
    }

    @Override
    public void setAdEventTrackListener(IGameworksAdEventTrackListener pListener) {
    }
}
