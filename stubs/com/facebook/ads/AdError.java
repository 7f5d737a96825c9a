// Stand-in for the ad network's AdError: handed to onError when no ad comes.
package com.facebook.ads;

/**
 * Lacks the library's error code and message.
 */
public class AdError {
}
