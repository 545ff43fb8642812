package app.network.api;

import com.lormero.sdk.SdkException;

public interface FraudSdkApi {
    void initFraudSdk();
    /**
     * type is a primitive long, and Java callers must catch or declare SdkException.
     */
    void sendFraudEvent(long type) throws SdkException;
}
