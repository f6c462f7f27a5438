/*
 * Runs the same launch-then-initCommunicator order and prints three results: whether the banner
 * overlay got a parent, which permission was requested and whether a tracker exists. It asserts
 * nothing.
 */
package com.quabemex.mybest;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The start example: does the native game's part (launch, initCommunicator) and prints what came up.
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        AppActivity.initCommunicator();
        System.out.println("banner overlay attached: " + (SupersonicCommunicator.mBannerParentLayout.getParent() != null));
        // Relies on a fresh Robolectric app without storage permission, so a request was recorded
        // to read.
        System.out.println("storage permission asked for: " + shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        System.out.println("analytics tracker made: " + (activity.t != null));
    }
}
