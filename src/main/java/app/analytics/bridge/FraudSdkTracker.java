/*
 * Passes a user id to an optional fraud SDK, setting or clearing it and deriving a session id from
 * it; with no SDK both methods do nothing.
 */
package app.analytics.bridge;

import com.lormero.sdk.MobileSdk;
import com.lormero.sdk.SdkException;

import app.network.api.FraudSdkApi;

public final class FraudSdkTracker extends ServiceBase implements FraudSdkApi {
    public final MobileSdk sdk;

    public FraudSdkTracker(MobileSdk mobileSdk) {
        this.sdk = mobileSdk;
    }

    @Override
    public void initFraudSdk() {
        MobileSdk mobileSdk = this.sdk;
        if (mobileSdk == null) {
            return;
        }
        mobileSdk.setAttribute("user_id", null);
    }

    @Override
    public void sendFraudEvent(long j) throws SdkException {
        MobileSdk mobileSdk = this.sdk;
        if (mobileSdk == null) {
            return;
        }
        mobileSdk.setAttribute("user_id", String.valueOf(j));
        // The session id is the decimal hash of the id's text, e.g. 42 gives "42".hashCode() =
        // 52*31+50 = 1662, so "1662".
        mobileSdk.setSessionId(String.valueOf(String.valueOf(j).hashCode()));
    }
}
