// Stand-in for the fraud-prevention mobile SDK (com.lormero.sdk), whose code is not available:
// only the members that the app's copy of the SDK calls, with minimal behaviour.
package app.network;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.lormero.sdk.MobileSdkService;

import java.security.PublicKey;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

import org.json.JSONArray;

/** Attributes and custom events the app sets; message 0 would send them (nothing is sent here). */
public class AttributesHandler extends Handler {
    public final Map<String, String> values = new HashMap<>();
    public JSONArray events = null;
    public PublicKey publicKey = null;
    public MobileSdkService service = null;

    public AttributesHandler() {
        super(Looper.getMainLooper());
    }

    public void put(String name, String value) {
        values.put(name, value);
    }

    /** RSA-encrypted, Base64 value; null without a public key or when encryption fails. */
    public String encrypt(String value) {
        if (publicKey == null || value == null) return null;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return Base64.encodeToString(cipher.doFinal(value.getBytes()), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    public void start(MobileSdkService service) {
        this.service = service;
    }
}
