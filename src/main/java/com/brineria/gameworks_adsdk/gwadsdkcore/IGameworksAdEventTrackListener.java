/*
 * Declares no methods; any object implementing it can be handed to setAdEventTrackListener.
 */
package com.brineria.gameworks_adsdk.gwadsdkcore;

public interface IGameworksAdEventTrackListener {
}
