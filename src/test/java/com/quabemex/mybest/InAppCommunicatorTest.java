/*
 * Tests how AppActivity.onActivityResult routes billing results to the native calls. NativeGame
 * shadows successBuy and failBuy with recorders in calls, which is cleared after each fresh
 * launch. The IabHelper used here answers every result as handled, and that result ends in
 * failBuy. pay() swaps in a helper that answers false, so the purchase data reaches successBuy.
 */
package com.quabemex.mybest;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;

import com.android.vending.billing.IabHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = InAppCommunicatorTest.NativeGame.class)
public class InAppCommunicatorTest {
    /**
     * Static shadow methods replace the native ones, so no native library is needed.
     */
    @Implements(InAppCommunicator.class)
    public static class NativeGame {
        static List<String> calls = new ArrayList<>();

        @Implementation
        protected static void successBuy(String productId) {
            calls.add("successBuy " + productId);
        }

        @Implementation
        protected static void failBuy() {
            calls.add("failBuy");
        }
    }

    ActivityController<AppActivity> controller;
    AppActivity activity;
    /**
     * Carries only productId, the one key buyCallBack reads.
     */
    Intent purchase = new Intent().putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"gems_100\"}");

    @Before
    public void launch() {
        // setup() creates and resumes the activity, so setActivity has already made a new helper;
        // pay() must come after this or it would be overwritten.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
        NativeGame.calls.clear();
    }

    // Test-only: a helper that leaves the result to the app, as after a real payment.
    static void pay() {
        // Writes the static helper directly; any later setActivity would replace it again.
        InAppCommunicator.mHelper = new IabHelper() {
            @Override
            public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
                return false;
            }
        };
    }

    @Test
    public void paidPurchaseReachesGameAndUnpaidFails() {
        // Code 1001 with RESULT_OK, but the default helper handles it, so only failBuy runs.
        activity.onActivityResult(1001, Activity.RESULT_OK, purchase);
        assertEquals(List.of("failBuy"), NativeGame.calls);

        NativeGame.calls.clear();
        pay();
        activity.onActivityResult(1001, Activity.RESULT_OK, purchase);
        assertEquals(List.of("successBuy gems_100"), NativeGame.calls);
    }

    @Test
    public void cancelFailsWhileOtherCodesAndMissingDataReachNeither() {
        pay();
        // Even with a paying helper, a cancelled result reaches only failBuy.
        activity.onActivityResult(1001, Activity.RESULT_CANCELED, purchase);
        assertEquals(List.of("failBuy"), NativeGame.calls);

        NativeGame.calls.clear();
        // A different request code, and an intent without INAPP_PURCHASE_DATA, both end with no
        // native call at all.
        activity.onActivityResult(1002, Activity.RESULT_OK, purchase);
        activity.onActivityResult(1001, Activity.RESULT_OK, new Intent());
        assertEquals(List.of(), NativeGame.calls);

        // Destroying the activity clears the helper, which only InAppCommunicator.onDestroy does.
        controller.destroy();
        assertNull(InAppCommunicator.getHelper());
    }
}
