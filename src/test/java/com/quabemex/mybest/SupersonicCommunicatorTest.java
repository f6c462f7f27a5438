/*
 * Tests SupersonicCommunicator's rewarded video, interstitial and banner calls against the
 * IronSource class used here. NativeGame shadows successVideo to count rewards, and the count is
 * reset after each fresh launch. The other tests check readiness flags and the children of the
 * banner overlay.
 */
package com.quabemex.mybest;

import static org.junit.Assert.*;

import android.widget.LinearLayout;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SupersonicCommunicatorTest.NativeGame.class)
public class SupersonicCommunicatorTest {
    @Implements(SupersonicCommunicator.class)
    public static class NativeGame {
        static int videos;

        @Implementation
        protected static void successVideo() {
            videos++;
        }
    }

    AppActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        NativeGame.videos = 0;
    }

    @Test
    public void videoRewardsGameOnceThenToastsNoAds() {
        // Before initCommunicator no video is available, so playing gives no reward and no toast.
        SupersonicCommunicator.playVideoAd();
        assertEquals(0, NativeGame.videos);
        assertNull(ShadowToast.getTextOfLatestToast());

        // Init marks one video available; showing fires opened, rewarded and closed at once, so
        // successVideo runs exactly once.
        AppActivity.initCommunicator();
        SupersonicCommunicator.playVideoAd();
        assertEquals(1, NativeGame.videos);
        // The activity's mPlacement field is expected to be null once the video has closed.
        assertNull(ReflectionHelpers.getField(activity, "mPlacement"));

        // The one video was used up, so a second play toasts instead of rewarding.
        SupersonicCommunicator.playVideoAd();
        assertEquals(1, NativeGame.videos);
        assertEquals("No Ads. Try again after few hours", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialLoadsWhenNotReadyAndShowsWhenReady() {
        AppActivity.initCommunicator();
        // Not ready yet, so this call loads one, which becomes ready immediately.
        SupersonicCommunicator.playInterstitialAd();
        assertTrue(IronSource.isInterstitialReady());
        // Now ready, so it is shown, and showing clears readiness until the next load.
        SupersonicCommunicator.playInterstitialAd();
        assertFalse(IronSource.isInterstitialReady());
        SupersonicCommunicator.loadInterstitialAd();
        assertTrue(IronSource.isInterstitialReady());
    }

    @Test
    public void bannerGoesIntoOverlayAndEndingTakesItOutOnce() {
        AppActivity.initCommunicator();
        LinearLayout overlay = SupersonicCommunicator.mBannerParentLayout;
        SupersonicCommunicator.playBannerAd();
        assertEquals(1, overlay.getChildCount());
        assertTrue(overlay.getChildAt(0) instanceof IronSourceBannerLayout);

        // Removes the banner view and nulls mIronSourceBannerLayout; repeating endBannerAd and
        // then deleteBannerAd on that empty state must not throw or add children.
        SupersonicCommunicator.endBannerAd();
        assertEquals(0, overlay.getChildCount());
        assertNull(SupersonicCommunicator.mIronSourceBannerLayout);
        SupersonicCommunicator.endBannerAd();
        SupersonicCommunicator.deleteBannerAd();
        assertEquals(0, overlay.getChildCount());
    }
}
