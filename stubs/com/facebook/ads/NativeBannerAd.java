// Stand-in for the ad network's NativeBannerAd: no ad service runs here, so every load ends in
// onError and no banner is shown.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd implements Ad {
    private NativeAdListener listener;

    public NativeBannerAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            // Fires synchronously inside loadAd; the library calls back later.
            listener.onError(this, new AdError());
        }
    }

    /** No ad was loaded, so there is nothing to release. */
    public void destroy() {
    }
}
