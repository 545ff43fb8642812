package app.network.api;

import com.lormero.sdk.s;

public interface FraudSdkApi {
    void initFraudSdk();
    /**
     * type is a primitive long, and Java callers must catch or declare s.
     */
    void sendFraudEvent(long type) throws s;
}
