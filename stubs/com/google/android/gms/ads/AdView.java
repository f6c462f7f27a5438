// Stand-in for Google Mobile Ads AdView: only a field type here.
package com.google.android.gms.ads;

/**
 * Empty here; the library's AdView is a view group.
 */
public class AdView {
}
