// Stand-in for IronSource's integration check: nothing to check without the SDK.
package com.ironsource.mediationsdk.integration;

import android.app.Activity;

public class IntegrationHelper {
    /**
     * Does nothing here; the SDK's version logs its integration check.
     */
    public static void validateIntegration(Activity activity) {
    }
}
