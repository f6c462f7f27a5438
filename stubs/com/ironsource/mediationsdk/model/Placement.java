// Stand-in for IronSource's reward placement.
package com.ironsource.mediationsdk.model;

/**
 * Empty here; the SDK's placement carries a reward name and amount.
 */
public class Placement {
}
