/*
 * Passes billing results to native game code. setActivity stores the activity and replaces the
 * shared static helper with a new IabHelper. buyCallBack reads productId from the purchase JSON
 * and reports success, buyFail reports failure, and onDestroy disposes the helper.
 */
package com.quabemex.mybest;

import android.content.Intent;

import com.android.vending.billing.IabHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppCommunicator {
    static AppActivity mActivity;
    static IabHelper mHelper;
    static void setActivity(AppActivity activity)
    {
        mActivity = activity;
        mHelper = new IabHelper();
    }

    static IabHelper getHelper()
    {
        return mHelper;
    }

    static void buyCallBack(int requestCode, int resultCode, Intent data) throws JSONException
    {
        JSONObject purchase = new JSONObject(data.getStringExtra("INAPP_PURCHASE_DATA"));
        successBuy(purchase.getString("productId"));
    }

    static void buyFail()
    {
        failBuy();
    }

    static void onDestroy()
    {
        // The null check lets onDestroy run twice without effect; clearing the field makes
        // getHelper return null afterwards.
        if (mHelper != null) {
            mHelper.dispose();
            mHelper = null;
        }
    }

    /**
     * Declared native, so the library holding these must be loaded before any call, or the call
     * throws UnsatisfiedLinkError.
     */
    static native void successBuy(String productId);

    static native void failBuy();
}
