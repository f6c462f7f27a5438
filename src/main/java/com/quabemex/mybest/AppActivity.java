/*
 * Sets up the game's main screen and connects the communicator classes to it. onCreate hands the
 * activity to every communicator, keeps a static reference for static callers, and starts sign-in.
 * initCommunicator must run only after onCreate, because the initializers it calls rely on the
 * activity set there. Lifecycle events go on to the ad and purchase communicators. Purchase
 * results with request code 1001 are sent to InAppCommunicator. Among the IronSource ad callbacks,
 * only the rewarded one does any work: it reports the reward through SupersonicCommunicator.
 */
package com.quabemex.mybest;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.LinearLayout;

import com.google.android.gms.analytics.Tracker;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.quabemex.mybest.gpgs.BaseGameActivity;

public class AppActivity extends BaseGameActivity implements RewardedVideoListener, InterstitialListener{

    public static LinearLayout adLayout = null;
    /**
     * Set in onCreate and read by killApp, so killApp needs onCreate to have run first.
     */
    public static AppActivity mthis = null;
    /**
     * Holds the placement from the latest reward, from the rewarded callback until the ad closes.
     */
    private Placement mPlacement = null;



    Tracker t;
    int dialogCount = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceCommunicator.setActivity(this);
        GSCommunicator.setActivity(this);
        InAppCommunicator.setActivity(this);
        CaptureAndShareCommunicator.setActivity(this);
        SupersonicCommunicator.setActivity(this);
        AnalyticsCommunicator.setActivity(this);
        // The communicators receive the activity before the static reference is published, so they
        // already hold it when a static caller can reach it.
        mthis = this;
        beginUserInitiatedSignIn();

    }



    /**
     * Starts the ad, analytics and share modules. The ad module posts its setup to the UI thread,
     * so its ad calls do nothing until that posted work has run.
     */
    public static void initCommunicator() {
        SupersonicCommunicator.initialize();
        AnalyticsCommunicator.initialize();
        CaptureAndShareCommunicator.initialize();
    }

    public static void killApp() {
        // When called from another thread, the exit waits until the UI thread picks it up. When
        // called on the UI thread, it runs at once.
        mthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
            }
        });
    }

    @Override
    public void onSignInFailed() {
    }

    @Override
    public void onSignInSucceeded() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any failure in the purchase handling is printed and swallowed, so the activity keeps
        // running.
        try
        {
            // Only request code 1001 is handled. Other codes get no handling at all, not even from
            // the superclass.
            if(requestCode == 1001) {
                if(resultCode == RESULT_OK) {
                    // If the helper does not take the result, the superclass sees it and the
                    // purchase callback runs. If the helper reports it handled the result, buyFail
                    // runs instead. A result that is not OK also ends in buyFail.
                    if (!InAppCommunicator.getHelper().handleActivityResult(requestCode, resultCode, data)) {
                        super.onActivityResult(requestCode, resultCode, data);
                        InAppCommunicator.buyCallBack(requestCode,resultCode,data);
                    } else {
                        InAppCommunicator.buyFail();
                    }
                } else {
                    InAppCommunicator.buyFail();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad module forwards this only after its initialize has created its layout.
        SupersonicCommunicator.onResume();



    }

    @Override
    public void onPause() {
        super.onPause();
        SupersonicCommunicator.onPause();
    }

    @Override
    public void onDestroy() {
        // The purchase module is released before the superclass tears the activity down.
        InAppCommunicator.onDestroy();

        super.onDestroy();
    }

    public static void createAdmob(){

    }

    public static void deleteAdmob(){

    }


    @Override
    public void onRewardedVideoAvailabilityChanged(boolean b) {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // This reaches the native reward hook only if the ad module has been initialized.
        SupersonicCommunicator.successVideoAd();
        mPlacement = placement;
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Clears the stored placement once the rewarded ad closes, so no placement is kept for the
        // next ad.
        if(mPlacement != null) {
            mPlacement= null;
        }

    }

    @Override
    public void onRewardedVideoAdStarted() {

    }

    @Override
    public void onRewardedVideoAdEnded() {

    }


    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }

    /**
     * invoked when ad attempted to load and succeeded
     */
    @Override
    public void onInterstitialAdReady() {

    }

    /**
     * invoked when loading interstitial ad failed
     */
    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {

    }

    /**
     * invoked when the Interstitial Ad Unit is opened
     */
    @Override
    public void onInterstitialAdOpened() {

    }

    /**
     * invoked when the interstitial ad closed and the user goes back to the application screen.
     */
    @Override
    public void onInterstitialAdClosed() {

    }

    /**
     * invoked when the Interstitial is Shown
     */
    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    /**
     * invoked when the ad fails to show
     */
    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {

    }

    /**
     * Invoked when the end user clicked on the interstitial ad.
     */
    @Override
    public void onInterstitialAdClicked() {

    }

    public void showRewardDialog(Placement placement){

    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

    }
}
