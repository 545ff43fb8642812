/*
 * Carries the phone and cookie strings that open the SMS confirmation screen, stored in a map
 * under those bundle keys. fromBundle requires both keys with non-null values, and toBundle copies
 * back whichever keys are present. The Builder seeds both keys, so all three routes share one key
 * scheme that equals and hashCode compare.
 */
package app.auth.sms.confirm;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SmsConfirmationFragmentArgs implements NavArgs {
    public final HashMap arguments;

    /**
     * Copies the entries so the source map, typically a Builder's, can change afterwards without
     * affecting this instance.
     */
    public SmsConfirmationFragmentArgs(HashMap argumentsMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Starts empty; fromBundle fills it, and until then both getters return null.
     */
    public SmsConfirmationFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static SmsConfirmationFragmentArgs fromBundle(Bundle bundle) {
        SmsConfirmationFragmentArgs __result = new SmsConfirmationFragmentArgs();
        bundle.setClassLoader(SmsConfirmationFragmentArgs.class.getClassLoader());
        // Phone is checked first, then cookie, each for presence and then for null. For example, a
        // bundle with a phone but no cookie throws the missing-cookie message after the phone was
        // already put into the discarded result.
        if (bundle.containsKey("phone")) {
            String phone = bundle.getString("phone");
            if (phone != null) {
                __result.arguments.put("phone", phone);
                if (bundle.containsKey("cookie")) {
                    String cookie = bundle.getString("cookie");
                    if (cookie != null) {
                        __result.arguments.put("cookie", cookie);
                        return __result;
                    }
                    throw new IllegalArgumentException("Argument \"cookie\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"cookie\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
    }

    public String getPhone() {
        return (String) this.arguments.get("phone");
    }

    public String getCookie() {
        return (String) this.arguments.get("cookie");
    }

    /**
     * Writes only keys that are in the map, so an instance from the no-arg constructor becomes an
     * empty Bundle, which fromBundle would then reject.
     */
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("phone")) {
            __result.putString("phone", (String) this.arguments.get("phone"));
        }
        if (this.arguments.containsKey("cookie")) {
            __result.putString("cookie", (String) this.arguments.get("cookie"));
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        boolean equal = true;
        if (this == object) {
            return true;
        }
        if (object == null || SmsConfirmationFragmentArgs.class != object.getClass()) {
            return false;
        }
        SmsConfirmationFragmentArgs that = (SmsConfirmationFragmentArgs) object;
        // Presence and value are checked per key, so a key mapped to null is not equal to a
        // missing key.
        if (this.arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
            return false;
        }
        if (getPhone() == null ? that.getPhone() != null : !getPhone().equals(that.getPhone())) {
            return false;
        }
        if (this.arguments.containsKey("cookie") != that.arguments.containsKey("cookie")) {
            return false;
        }
        if (getCookie() != null) {
            equal = getCookie().equals(that.getCookie());
        } else if (that.getCookie() != null) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        int cookieHash = 0;
        // With phone hash p and cookie hash c the result is (31 + p) * 31 + c, for example 961
        // when both are null; overflow wraps silently.
        int result = 31 + (getPhone() != null ? getPhone().hashCode() : 0);
        if (getCookie() != null) {
            cookieHash = getCookie().hashCode();
        }
        return (result * 31) + cookieHash;
    }

    @Override
    public String toString() {
        return "SmsConfirmationFragmentArgs{phone=" + getPhone() + ", cookie=" + getCookie() + "}";
    }

    /**
     * Collects the arguments a screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Both values go in unchecked, so a null here passes build and is only caught if the
         * arguments later pass through fromBundle.
         */
        public Builder(String phone, String cookie) {
            this.arguments.put("phone", phone);
            this.arguments.put("cookie", cookie);
        }

        public SmsConfirmationFragmentArgs build() {
            return new SmsConfirmationFragmentArgs(this.arguments);
        }
    }
}
