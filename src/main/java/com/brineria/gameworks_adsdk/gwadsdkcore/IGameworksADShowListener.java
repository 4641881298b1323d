/*
 * Receives a full-screen ad's show, close, completion and failure events, keyed by plug-in name.
 */
package com.brineria.gameworks_adsdk.gwadsdkcore;

public interface IGameworksADShowListener {
    void onShowSuccess(String pluginName);

    void onADClose(String pluginName);

    void onADComplete(String pluginName);

    void onShowFailed(String pluginName, String message);
}
