/*
 * Keeps the activity from setActivity; initialize then stores a new analytics tracker in that
 * activity's field t, so setActivity must come first.
 */
package com.quabemex.mybest;

import com.google.android.gms.analytics.GoogleAnalytics;

public class AnalyticsCommunicator {
    static AppActivity mActivity;
    static void setActivity(AppActivity activity)
    {
        mActivity = activity;
    }

    static void initialize()
    {
        mActivity.t = GoogleAnalytics.getInstance(mActivity).newTracker("YOUR_TRACKING_ID");
    }
}
