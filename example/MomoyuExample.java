/*
 * Runs the momoyu plug-in end to end under Robolectric the way the aggregator would, printing
 * results instead of asserting them. One dynamic proxy implements all four listener interfaces and
 * prints each callback's method name and arguments, so every event the plug-in raises appears in
 * order on standard output. The plug-in gets its listeners first and is then initialised against a
 * set-up Activity. It is queried for availability and priority, and finally asked to preload and
 * to show a banner, an interstitial and a rewarded video.
 */
import android.app.Activity;
import android.view.Gravity;

import com.brineria.gameworks_adsdk.gwadsdk_momoyu.GWADSDK_momoyu;
import com.brineria.gameworks_adsdk.gwadsdkcore.IGameworksADBannerListener;
import com.brineria.gameworks_adsdk.gwadsdkcore.IGameworksADPreloadListener;
import com.brineria.gameworks_adsdk.gwadsdkcore.IGameworksADRewardListener;
import com.brineria.gameworks_adsdk.gwadsdkcore.IGameworksADShowListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.Arrays;

/** Does the host's part: loads the momoyu plug-in as the aggregator would and shows each kind of ad. */
@RunWith(RobolectricTestRunner.class)
public class MomoyuExample {
    @Test
    public void run() {
        // Sends android.util.Log output to the console, so the plug-in's own log lines print
        // alongside the listener calls.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GWADSDK_momoyu plugin = new GWADSDK_momoyu();
        // One printer stands in for every listener the aggregator hands in.
        Object printer = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IGameworksADBannerListener.class, IGameworksADShowListener.class,
                        IGameworksADRewardListener.class, IGameworksADPreloadListener.class},
                (proxy, method, args) -> {
                    System.out.println("listener: " + method.getName() + Arrays.toString(args));
                    return null;
                });
        plugin.setBannerListener((IGameworksADBannerListener) printer);
        plugin.setAdListener((IGameworksADShowListener) printer);
        plugin.setAdRewardListener((IGameworksADRewardListener) printer);

        System.out.println("plug-in " + plugin.getPluginName() + " " + plugin.getVersionCode());
        // Must come before preloadAd and showAd: GWADSDK_momoyuTest shows both stay silent or
        // report failure until initialisation.
        plugin.initComponents(activity);
        System.out.println("available: inst " + plugin.isInstAdAvaliable() + ", video " + plugin.isVideoAdAvaliable()
                + ", banner " + plugin.isBannerAdAvaliable());
        System.out.println("priority: inst " + plugin.getPriority("inst") + ", video " + plugin.getPriority("video")
                + ", banner " + plugin.getPriority("banner"));
        plugin.preloadAd(activity, (IGameworksADPreloadListener) printer);
        // Set before the banner is shown, because the tests show the gravity takes effect at show
        // time.
        plugin.setBannerLayoutGravity(Gravity.TOP);
        plugin.showAd(activity, "banner");
        plugin.hideBanner(activity);
        plugin.showAd(activity, "inst");
        plugin.showAd(activity, "video");
    }
}
