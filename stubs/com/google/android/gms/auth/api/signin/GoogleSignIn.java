// Stand-in for Google sign-in: answers with the device's Google account, or null when it has none.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

public class GoogleSignIn {
    /**
     * Reads device accounts here; the library returns the app's own signed-in GoogleSignInAccount.
     */
    public static Account getLastSignedInAccount(Context context) {
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        return accounts.length > 0 ? accounts[0] : null;
    }
}
