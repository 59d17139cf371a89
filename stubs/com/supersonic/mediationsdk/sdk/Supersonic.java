/*
 * Answers every ad call with a fixed result and no effect.
 */
package com.supersonic.mediationsdk.sdk;

/**
 * Stand-in for the ad SDK's interstitial and offerwall object, which can't be had here. It never
 * has an ad or an offerwall to show, so loading finds none and showing does nothing.
 */
public class Supersonic {

    public boolean isInterstitialReady() {
        return false;
    }

    public void loadInterstitial() {
    }

    public void showInterstitial() {
    }

    public void showOfferwall() {
    }
}
