// Stand-in for the IronSource mediation SDK: no network; init makes one video available, a load makes one interstitial ready.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSource {
    private static RewardedVideoListener rewardedVideoListener;
    private static InterstitialListener interstitialListener;
    private static boolean rewardedVideoAvailable;
    private static boolean interstitialReady;

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    /**
     * Marks a video available at once and ignores the app key, unlike the SDK, which loads ads
     * over the network.
     */
    public static void init(Activity activity, String appKey) {
        rewardedVideoAvailable = true;
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    /**
     * Opens, rewards and closes in one synchronous call here, while the SDK reports these as the
     * user watches.
     */
    public static void showRewardedVideo() {
        rewardedVideoAvailable = false;
        rewardedVideoListener.onRewardedVideoAdOpened();
        rewardedVideoListener.onRewardedVideoAdRewarded(new Placement());
        rewardedVideoListener.onRewardedVideoAdClosed();
    }

    public static void loadInterstitial() {
        interstitialReady = true;
        interstitialListener.onInterstitialAdReady();
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        interstitialReady = false;
        interstitialListener.onInterstitialAdOpened();
        interstitialListener.onInterstitialAdShowSucceeded();
        interstitialListener.onInterstitialAdClosed();
    }

    public static IronSourceBannerLayout createBanner(Activity activity, EBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
    }
}
