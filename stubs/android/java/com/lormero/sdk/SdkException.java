// Stand-in for com.lormero.sdk.SdkException of the fraud-monitoring SDK (not served by Maven Central):
// the checked exception MobileSdk and its callers declare.
package com.lormero.sdk;

public class SdkException extends Exception {
    public SdkException(String message) {
        super(message);
    }
}
