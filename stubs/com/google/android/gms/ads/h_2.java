// Stand-in for the mobile ads library's interstitial ad: no ad service runs here, so it is never
// loaded and showing it does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class h_2 {

    public h_2(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Loads an ad: none comes here. */
    public void a(d_2 request) {
    }

    /** Sets the listener. */
    public void a(b_2 listener) {
    }

    /** Whether an ad is loaded: never here. */
    public boolean a_6() {
        return false;
    }

    /** Shows the ad, when loaded. */
    public void a_5() {
    }
}
