/*
 * beginUserInitiatedSignIn calls onSignInSucceeded when a last signed-in account exists, otherwise
 * onSignInFailed, synchronously, in the calling thread.
 */
package com.quabemex.mybest.gpgs;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

public abstract class BaseGameActivity extends Activity {
    public abstract void onSignInSucceeded();

    public abstract void onSignInFailed();

    public void beginUserInitiatedSignIn() {
        if (GoogleSignIn.getLastSignedInAccount(this) != null) {
            onSignInSucceeded();
        } else {
            onSignInFailed();
        }
    }
}
