// Stand-in for IronSource's banner sizes.
package com.ironsource.mediationsdk;

public enum EBannerSize {
    BANNER
}
