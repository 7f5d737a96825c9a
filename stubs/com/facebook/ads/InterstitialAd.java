// Stand-in for the ad network's InterstitialAd: no ad service runs here, nothing to release.
package com.facebook.ads;

public class InterstitialAd {
    public void destroy() {
    }
}
