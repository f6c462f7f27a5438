/*
 * Only keeps the activity passed to setActivity in a static field.
 */
package com.quabemex.mybest;

public class DeviceCommunicator {
    static AppActivity mActivity;
    static void setActivity(AppActivity activity)
    {
        mActivity = activity;
    }
}
