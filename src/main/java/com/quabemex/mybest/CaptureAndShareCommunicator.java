/*
 * Keeps the activity from setActivity; initialize asks for external storage write permission only
 * when it is not yet granted, and does nothing when it already is.
 */
package com.quabemex.mybest;

import android.Manifest;
import android.content.pm.PackageManager;

public class CaptureAndShareCommunicator {
    static AppActivity mActivity;
    static void setActivity(AppActivity activity)
    {
        mActivity = activity;
    }

    static void initialize()
    {
        // The answer reaches AppActivity.onRequestPermissionsResult.
        if (mActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is how that callback can tell this request from others.
            mActivity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }
}
