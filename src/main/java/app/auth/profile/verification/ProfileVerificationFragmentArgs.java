/*
 * Holds the loginResult and cookie navigation arguments of the profile verification screen in a
 * map keyed by their bundle names. fromBundle checks and reads them from a Bundle, toBundle writes
 * them back, and the Builder fills the same keys. So a Builder and a round trip through a Bundle
 * with the same values yield equal objects. equals, hashCode and toString all read values through
 * the getters.
 */
package app.auth.profile.verification;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.pelvelor.eldo.domain.model.user.LoginResult;

public class ProfileVerificationFragmentArgs implements NavArgs {
    /**
     * Keys are "loginResult" and "cookie"; a missing key reads as null through the getters, and
     * because the map is raw, a value of the wrong type only fails when a getter casts it.
     */
    public final HashMap arguments;

    /**
     * putAll makes a shallow copy, so later puts on the given map, such as a reused Builder's, do
     * not reach this instance; the values themselves are shared.
     */
    public ProfileVerificationFragmentArgs(HashMap argumentsMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    public ProfileVerificationFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static ProfileVerificationFragmentArgs fromBundle(Bundle bundle) {
        ProfileVerificationFragmentArgs __result = new ProfileVerificationFragmentArgs();
        // Lets the Bundle unmarshal the LoginResult value with the app's class loader before it is
        // read.
        bundle.setClassLoader(ProfileVerificationFragmentArgs.class.getClassLoader());
        // Checks run in a fixed order: loginResult present, its type Parcelable or Serializable,
        // its value non-null, then cookie present and non-null. The first failure throws, so a
        // bundle holding only a cookie reports the missing loginResult.
        if (bundle.containsKey("loginResult")) {
            if (Parcelable.class.isAssignableFrom(LoginResult.class) || Serializable.class.isAssignableFrom(LoginResult.class)) {
                LoginResult loginResult = (LoginResult) bundle.get("loginResult");
                if (loginResult != null) {
                    __result.arguments.put("loginResult", loginResult);
                    if (bundle.containsKey("cookie")) {
                        String key = "cookie";
                        String cookie = bundle.getString(key);
                        if (cookie != null) {
                            __result.arguments.put(key, cookie);
                            return __result;
                        }
                        throw new IllegalArgumentException("Argument \"cookie\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Required argument \"cookie\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"loginResult\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(LoginResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"loginResult\" is missing and does not have an android:defaultValue");
    }

    public LoginResult getLoginResult() {
        return (LoginResult) this.arguments.get("loginResult");
    }

    public String getCookie() {
        return (String) this.arguments.get("cookie");
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("loginResult")) {
            LoginResult loginResult = (LoginResult) this.arguments.get("loginResult");
            // A null loginResult takes this branch because of the short-circuit, so it is stored
            // as a null Parcelable even if LoginResult were only Serializable.
            if (Parcelable.class.isAssignableFrom(LoginResult.class) || loginResult == null) {
                __result.putParcelable("loginResult", (Parcelable) Parcelable.class.cast(loginResult));
            } else if (Serializable.class.isAssignableFrom(LoginResult.class)) {
                __result.putSerializable("loginResult", (Serializable) Serializable.class.cast(loginResult));
            } else {
                throw new UnsupportedOperationException(LoginResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        if (object == null || ProfileVerificationFragmentArgs.class != object.getClass()) {
            return false;
        }
        ProfileVerificationFragmentArgs that = (ProfileVerificationFragmentArgs) object;
        // Key presence is compared separately from value, so an instance mapping loginResult to
        // null differs from one lacking the key, although both getters return null.
        if (this.arguments.containsKey("loginResult") != that.arguments.containsKey("loginResult")) {
            return false;
        }
        if (getLoginResult() == null ? that.getLoginResult() != null : !getLoginResult().equals(that.getLoginResult())) {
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
        // With null loginResult and cookie this gives (31 + 0) * 31 + 0 = 961; in general the
        // result is 961 + 31 * loginHash + cookieHash, with int overflow wrapping. Key presence is
        // not hashed, which stays consistent with equals.
        int result = 31 + (getLoginResult() != null ? getLoginResult().hashCode() : 0);
        if (getCookie() != null) {
            cookieHash = getCookie().hashCode();
        }
        return (result * 31) + cookieHash;
    }

    @Override
    public String toString() {
        return "ProfileVerificationFragmentArgs{loginResult=" + getLoginResult() + ", cookie=" + getCookie() + "}";
    }

    /**
     * Collects the arguments a screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Values are stored without null checks; a null only fails later if the arguments go
         * through toBundle and then fromBundle.
         */
        public Builder(LoginResult loginResult, String cookie) {
            this.arguments.put("loginResult", loginResult);
            this.arguments.put("cookie", cookie);
        }

        public ProfileVerificationFragmentArgs build() {
            return new ProfileVerificationFragmentArgs(this.arguments);
        }
    }
}
