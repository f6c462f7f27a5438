// Stand-in for IronSource's banner: a blank view.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.view.View;

/**
 * A plain View here; the SDK's banner is a FrameLayout.
 */
public class IronSourceBannerLayout extends View {
    public IronSourceBannerLayout(Context context) {
        super(context);
    }
}
