// Stand-in for IronSource's error type.
package com.ironsource.mediationsdk.logger;

/**
 * Empty here; the SDK's error carries a code and message.
 */
public class IronSourceError {
}
