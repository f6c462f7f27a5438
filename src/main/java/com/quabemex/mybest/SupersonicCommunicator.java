/*
 * Wraps the IronSource mediation SDK in static calls for the single game activity, so other code
 * can show ads without holding a reference. setActivity must come first; initialize then registers
 * the activity as the rewarded and interstitial listener and starts the SDK. It also lays a
 * full-screen container over the content for banners. That container doubles as the ready flag:
 * each ad method checks it is non-null before calling the SDK. Ad calls are posted to the UI
 * thread. A granted reward is passed on to native code through successVideo.
 */
package com.quabemex.mybest;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mediationsdk.EBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.integration.IntegrationHelper;

public class SupersonicCommunicator {
    static IronSource mSupersonicInstance;
    static AppActivity mActivity;
    static AdView adView;
    static LinearLayout adLayout;
    static InterstitialAd interstitial;
    /**
     * The current banner view, or null when none is shown or it has been deleted.
     */
    static IronSourceBannerLayout mIronSourceBannerLayout = null;
    /**
     * Non-null only after initialize has run for the current activity. Every ad method tests it as
     * the sign that setup is done.
     */
    static LinearLayout mBannerParentLayout;
    static LinearLayout.LayoutParams bannerParams;
    static void setActivity(AppActivity activity)
    {
        mActivity = activity;
        // Clearing the container makes all ad calls no-ops until initialize runs again for this
        // activity.
        mBannerParentLayout = null;
    }


    static void initialize()
    {


        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The SDK is initialized with this app key after both listeners are registered.
                String appKey = "YOUR_IRONSOURCE_APP_KEY";
                IronSource.setRewardedVideoListener(mActivity);
                IronSource.setInterstitialListener(mActivity);
                IronSource.init(mActivity,appKey);
                // A container that fills the screen, with bottom gravity, lies over the existing
                // content. Assigning it is also what marks setup as complete.
                mBannerParentLayout = new LinearLayout(mActivity);
                mActivity.addContentView(mBannerParentLayout,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                mBannerParentLayout.setGravity(Gravity.BOTTOM);

                // IntegrationHelper checks the SDK integration against this activity.
                IntegrationHelper.validateIntegration(mActivity);
            }
        });
    }

    static void loadSupersonic()
    {

    }

    static void onResume()
    {
        if(mBannerParentLayout != null) {
            IronSource.onResume(mActivity);
        }
    }

    static void onPause()
    {
        if(mBannerParentLayout != null) {
            IronSource.onPause(mActivity);
        }
    }

    static void playVideoAd()
    {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(mBannerParentLayout != null) {
                    // When no rewarded video is available, only a toast is shown; no new load is
                    // requested here.
                    if (IronSource.isRewardedVideoAvailable()) {
                        IronSource.showRewardedVideo();
                    } else {
                        Toast.makeText(mActivity, "No Ads. Try again after few hours", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }



    /**
     * Implemented in native code and called from successVideoAd once a reward is granted.
     */
    static native void successVideo();



    public static void loadInterstitialAd(){
        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if(mBannerParentLayout != null) {
                    IronSource.loadInterstitial();
                }
            }
        });
    }

    public static void playInterstitialAd() {
        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if(mBannerParentLayout != null) {
                    // If no interstitial is ready, this call starts a load, so a later call can
                    // show it once loading finishes.
                    if (IronSource.isInterstitialReady()) {
                        IronSource.showInterstitial();
                    } else {
                        loadInterstitialAd();
                    }
                }
            }
        });
    }


    public static void playBannerAd(){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(mBannerParentLayout != null) {
                    // Builds a standard banner, adds it to the container in a wrap-content cell
                    // with top gravity, then starts loading it.
                    mIronSourceBannerLayout = IronSource.createBanner(mActivity, EBannerSize.BANNER);
                    bannerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    bannerParams.gravity =  Gravity.TOP;
                    mBannerParentLayout.setBackgroundColor(android.R.color.black);
                    mBannerParentLayout.addView(mIronSourceBannerLayout, bannerParams);

                    // A transparent background keeps the full-screen container from hiding the
                    // game view beneath it.
                    mBannerParentLayout.setBackgroundColor(Color.TRANSPARENT);
                    IronSource.loadBanner(mIronSourceBannerLayout);
                }
            }
        });
    }

    public static void endBannerAd() {
        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if(mBannerParentLayout != null) {
                    deleteBannerAd();
                }
            }
        });
    }

    /**
     * Runs on the caller's thread, unlike endBannerAd. The SDK banner is destroyed before the view
     * is removed, and the reference is then nulled so a second call does nothing.
     */
    public static void deleteBannerAd(){
        if(mIronSourceBannerLayout != null && mBannerParentLayout != null) {
            IronSource.destroyBanner(mIronSourceBannerLayout);
            mBannerParentLayout.removeView(mIronSourceBannerLayout);
            mIronSourceBannerLayout = null;
        }
    }

    /**
     * Called from the activity's rewarded callback. The native hook fires only once initialize has
     * run.
     */
    static void successVideoAd()
    {
        if(mBannerParentLayout != null) {
            successVideo();
        }
    }
}
