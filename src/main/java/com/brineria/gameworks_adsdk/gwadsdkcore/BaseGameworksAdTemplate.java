/*
 * Gives ad plug-ins their settings by prefixing a plug-in name to fixed key suffixes and looking
 * each key up in GWADLocalData; for the name "momoyu" the interstitial priority key is
 * "momoyu.inst.priority". The ID getters return null when a key is absent, while the priority
 * getters fall back to the caller's default.
 */
package com.brineria.gameworks_adsdk.gwadsdkcore;

import com.brineria.gameworks_adsdk.data.GWADLocalData;

/** The base of every ad plug-in: reads its settings from GWADLocalData under "<plugin name>.<key>". */
public abstract class BaseGameworksAdTemplate {
    protected String getAppid(String name) {
        return GWADLocalData.GetInstance().readProperty(name + ".appid", null);
    }

    protected String getInstSceneID(String name) {
        return GWADLocalData.GetInstance().readProperty(name + ".inst.sceneid", null);
    }

    protected String getVideoSceneID(String name) {
        return GWADLocalData.GetInstance().readProperty(name + ".video.sceneid", null);
    }

    protected int getInstAdPriority(String name, int def) {
        return readPriority(name + ".inst.priority", def);
    }

    protected int getVideoAdPriority(String name, int def) {
        return readPriority(name + ".video.priority", def);
    }

    protected int getBannerAdPriority(String name, int def) {
        return readPriority(name + ".banner.priority", def);
    }

    private int readPriority(String key, int def) {
        String value = GWADLocalData.GetInstance().readProperty(key, null);
        // Surrounding whitespace is trimmed before parsing, so " 20 " reads as 20; a non-numeric
        // value throws NumberFormatException.
        return value == null ? def : Integer.parseInt(value.trim());
    }
}
