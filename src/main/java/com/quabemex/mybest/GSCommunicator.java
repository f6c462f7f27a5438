/*
 * Holds only the activity given to setActivity, in a static field.
 */
package com.quabemex.mybest;

public class GSCommunicator {
    static AppActivity mActivity;
    static void setActivity(AppActivity activity)
    {
        mActivity = activity;
    }
}
