// Stand-in for the ad network's Ad: no ad service runs here.
package com.facebook.ads;

public interface Ad {
}
