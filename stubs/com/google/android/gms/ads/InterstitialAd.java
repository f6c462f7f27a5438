// Stand-in for Google Mobile Ads InterstitialAd: only a field type here.
package com.google.android.gms.ads;

/**
 * Empty here; the library class loads and shows ads.
 */
public class InterstitialAd {
}
