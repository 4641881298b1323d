/*
 * Checks the momoyu plug-in's observable behaviour against its SDK under Robolectric. Each test
 * starts from a fresh plug-in, a freshly set-up Activity and a cleared SDK init flag. One
 * recording proxy serves as every listener, so all callbacks land in a single ordered list. Tests
 * compare that list, and the log entries captured by ShadowLog, against the exact sequence the
 * aggregator should see, including what happens before initialisation.
 */
package com.brineria.gameworks_adsdk.gwadsdk_momoyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;

import com.brineria.gameworks_adsdk.gwadsdkcore.IGameworksADBannerListener;
import com.brineria.gameworks_adsdk.gwadsdkcore.IGameworksADPreloadListener;
import com.brineria.gameworks_adsdk.gwadsdkcore.IGameworksADRewardListener;
import com.brineria.gameworks_adsdk.gwadsdkcore.IGameworksADShowListener;
import com.ss.union.game.sdk.v.core.VGameCore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GWADSDK_momoyuTest {
    /**
     * Each entry is the method name followed by Arrays.toString of its arguments, for example
     * "onShowFailed[momoyu, SDK not initialized]".
     */
    private final List<String> calls = new ArrayList<>();
    private Activity activity;
    private GWADSDK_momoyu plugin;
    private Object recorder;

    @Before
    public void setUp() throws Exception {
        // The SDK stand-in keeps its init state in a static field, which outlives a test.
        Field initSuccess = VGameCore.class.getDeclaredField("initSuccess");
        initSuccess.setAccessible(true);
        // The null receiver works because the field is static. Without this reset, a test running
        // after one that initialised would find the SDK already up, and its before-init
        // expectations would no longer hold.
        initSuccess.set(null, false);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        plugin = new GWADSDK_momoyu();
        // One recorder stands in for every listener the aggregator hands in.
        recorder = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IGameworksADBannerListener.class, IGameworksADShowListener.class,
                        IGameworksADRewardListener.class, IGameworksADPreloadListener.class},
                (proxy, method, args) -> {
                    // Returning null is fine because every listener method here returns void.
                    calls.add(method.getName() + Arrays.toString(args));
                    return null;
                });
        plugin.setBannerListener((IGameworksADBannerListener) recorder);
        plugin.setAdListener((IGameworksADShowListener) recorder);
        plugin.setAdRewardListener((IGameworksADRewardListener) recorder);
    }

    /**
     * Keeps only the messages logged under the given tag at exactly the given priority, such as
     * Log.ERROR or Log.INFO, in logging order.
     */
    private List<String> loggedMessages(String tag, int level) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.type == level) {
                messages.add(item.msg);
            }
        }
        return messages;
    }

    @Test
    public void identityIsTheMarkAndSdkVersion() {
        assertEquals("momoyu", plugin.getPluginName());
        assertEquals("1.4.6.1", plugin.getVersionCode());
    }

    @Test
    public void initComponentsInitialisesTheSdkOnceAndLogsIt() {
        plugin.initComponents(activity);
        // The second call must not log again: exactly one error-level message is expected, so
        // initialisation is logged once, at error level, under the GWADSDK tag.
        plugin.initComponents(activity);
        assertTrue(VGameCore.isSdkInitSuccess());
        List<String> errors = loggedMessages("GWADSDK", Log.ERROR);
        assertEquals(1, errors.size());
        assertTrue(errors.get(0).startsWith("摸摸鱼 SDK 初始化成功"));
    }

    @Test
    public void availabilityAndPriorityComeFromTheSettings() {
        assertTrue(plugin.isInstAdAvaliable());
        assertTrue(plugin.isVideoAdAvaliable());
        assertFalse(plugin.isBannerAdAvaliable());
        assertEquals(20, plugin.getPriority("inst"));
        assertEquals(30, plugin.getPriority("video"));
        assertEquals(5, plugin.getPriority("banner"));
        // An ad type with no settings of its own, such as "splash", is expected to report priority
        // 0.
        assertEquals(0, plugin.getPriority("splash"));
    }

    @Test
    public void aPluginWithoutSettingsIsUnavailableAtDefaultPriority() {
        // Renaming the plug-in moves every settings key to an "unset." prefix that the test
        // settings lack. Both ad types therefore read as unavailable, and all priorities fall back
        // to 10.
        GWADSDK_momoyu unset = new GWADSDK_momoyu() {
            @Override
            public String getPluginName() {
                return "unset";
            }
        };
        assertFalse(unset.isInstAdAvaliable());
        assertFalse(unset.isVideoAdAvaliable());
        assertEquals(10, unset.getPriority("inst"));
        assertEquals(10, unset.getPriority("video"));
        assertEquals(10, unset.getPriority("banner"));
    }

    @Test
    public void preloadSucceedsOnlyOnceInitialised() {
        plugin.preloadAd(activity, (IGameworksADPreloadListener) recorder);
        // Before initComponents, a preload raises no callback at all, not even a failure.
        assertEquals(List.of(), calls);
        plugin.initComponents(activity);
        plugin.preloadAd(activity, (IGameworksADPreloadListener) recorder);
        assertEquals(List.of("onPreloadSuccess[momoyu]"), calls);
    }

    @Test
    public void oneBannerAtATimeAtTheGravitySet() {
        plugin.showAd(activity, "banner");
        // A banner request before init is likewise dropped without any listener call.
        assertEquals(List.of(), calls);
        plugin.setBannerLayoutGravity(Gravity.TOP);
        plugin.initComponents(activity);
        plugin.showAd(activity, "banner");
        // A second show while a banner is up adds nothing, so only one loaded-and-shown pair is
        // recorded.
        plugin.showBanner(activity);
        assertEquals(List.of("onBannerLoaded[momoyu]", "onBannerShow[momoyu]"), calls);
        plugin.hideBanner(activity);
        plugin.setBannerLayoutGravity(Gravity.BOTTOM);
        // After hiding and changing the gravity, a reload shows a new banner at the new position;
        // the SDK log lines record top, then bottom.
        plugin.reloadBanner(activity);
        assertEquals(List.of("onBannerLoaded[momoyu]", "onBannerShow[momoyu]", "onBannerClose[momoyu]",
                "onBannerLoaded[momoyu]", "onBannerShow[momoyu]"), calls);
        assertEquals(List.of("banner shown at the top", "banner shown at the bottom"),
                loggedMessages("VGameAd", Log.INFO));
    }

    @Test
    public void interstitialReportsSuccessThenClose() {
        plugin.initComponents(activity);
        plugin.showAd(activity, "inst");
        assertEquals(List.of("onShowSuccess[momoyu]", "onADClose[momoyu]"), calls);
    }

    @Test
    public void rewardedVideoReportsSuccessCloseCompleteThenReward() {
        plugin.initComponents(activity);
        plugin.showAd(activity, "video");
        assertEquals(List.of("onShowSuccess[momoyu]", "onADClose[momoyu]", "onADComplete[momoyu]",
                "onADRewardSuccess[momoyu]"), calls);
    }

    @Test
    public void sdkErrorsReachTheShowListenerAsFailures() {
        // There is no initComponents here, so both calls fail and the SDK's error text arrives as
        // the failure message.
        plugin.showInstAd(activity);
        plugin.showVideoAd(activity);
        assertEquals(List.of("onShowFailed[momoyu, SDK not initialized]",
                "onShowFailed[momoyu, SDK not initialized]"), calls);
    }
}
