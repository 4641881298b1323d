/*
 * Told once a plug-in's ads are preloaded, with its name.
 */
package com.brineria.gameworks_adsdk.gwadsdkcore;

public interface IGameworksADPreloadListener {
    void onPreloadSuccess(String pluginName);
}
