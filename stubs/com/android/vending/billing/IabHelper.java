// Stand-in for the Play in-app billing helper: answers unpaid, handling every result as a purchase not made.
package com.android.vending.billing;

import android.content.Intent;

public class IabHelper {
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Always true here; the real helper returns false for results outside its purchase flow.
        return true;
    }

    public void dispose() {
    }
}
