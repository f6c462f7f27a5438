/*
 * Robolectric tests of AppActivity's launch and communicator setup. The first test shadows both
 * sign-in callbacks so that a launch records which one ran. It also checks that the launched
 * activity is stored as mthis and handed to all six communicators. The second test calls
 * initCommunicator and checks the banner overlay, rewarded video, tracker and storage request.
 */
package com.quabemex.mybest;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.ironsource.mediationsdk.IronSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Replaces AppActivity's sign-in callbacks with recorders; result is static so that it
     * outlives each activity and can be read after either launch.
     */
    @Implements(AppActivity.class)
    public static class SignIn extends ShadowActivity {
        static String result;

        @Implementation
        public void onSignInSucceeded() {
            result = "succeeded";
        }

        @Implementation
        public void onSignInFailed() {
            result = "failed";
        }
    }

    @Test
    @Config(shadows = SignIn.class)
    public void launchHandsActivityToCommunicatorsAndSignsIn() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertSame(activity, AppActivity.mthis);
        for (AppActivity handed : new AppActivity[]{DeviceCommunicator.mActivity, GSCommunicator.mActivity,
                InAppCommunicator.mActivity, CaptureAndShareCommunicator.mActivity,
                SupersonicCommunicator.mActivity, AnalyticsCommunicator.mActivity}) {
            assertSame(activity, handed);
        }
        // No Google account exists yet, and GoogleSignIn here reads device accounts, so the
        // sign-in check run during launch fails.
        assertEquals("failed", SignIn.result);

        // Adding a com.google account before a second launch makes the same check succeed.
        shadowOf(AccountManager.get(activity)).addAccount(new Account("player@example.com", "com.google"));
        Robolectric.buildActivity(AppActivity.class).setup();
        assertEquals("succeeded", SignIn.result);
    }

    @Test
    public void initCommunicatorStartsServicesAndAsksForStorageOnlyWhenNotGranted() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        AppActivity.initCommunicator();
        // initCommunicator is static yet acts on the activity just launched, attaching its overlay
        // under the content view.
        LinearLayout overlay = SupersonicCommunicator.mBannerParentLayout;
        assertSame(activity.findViewById(android.R.id.content), overlay.getParent());
        // Masking keeps only the vertical gravity bits, so any horizontal gravity also set on the
        // overlay does not change the comparison.
        assertEquals(Gravity.BOTTOM, overlay.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
        assertEquals(LinearLayout.LayoutParams.MATCH_PARENT, overlay.getLayoutParams().height);
        // True because IronSource.init, as used here, marks one video available at once.
        assertTrue(IronSource.isRewardedVideoAvailable());
        assertNotNull(activity.t);
        // A fresh app has no storage permission, so initialize requested it.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // Granting at application level before a new launch makes checkSelfPermission pass, so no
        // request is made and the new activity records none.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        AppActivity.initCommunicator();
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }
}
