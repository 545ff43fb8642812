/*
 * Holds the two navigation arguments of the registration screen, a phone string and a cookie
 * string, in a map keyed by their names. fromBundle reads and checks them, toBundle writes them
 * back, and Builder fills them directly; the getters read from the same map. Equality, hashing and
 * the text form are all built from these two entries.
 */
package app.registration;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import util.text.builder.support.LayoutContainerInflater;

public class RegistrationFragmentArgs implements NavArgs {
    /**
     * Raw map shared by the getters, equals and toBundle; because it is public and untyped, a
     * non-String value under "phone" or "cookie" makes the getters throw ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    public RegistrationFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public RegistrationFragmentArgs(HashMap argumentsMap) {
        // Copies the given entries, so later changes to argumentsMap do not reach this object.
        arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static RegistrationFragmentArgs fromBundle(Bundle bundle) {
        RegistrationFragmentArgs __result = new RegistrationFragmentArgs();
        // Phone presence is decided by LayoutContainerInflater.containsArgument while cookie uses
        // Bundle.containsKey; phone is checked first, so when both are missing the exception names
        // phone.
        if (LayoutContainerInflater.containsArgument(RegistrationFragmentArgs.class, bundle, "phone")) {
            String phone;
            phone = bundle.getString("phone");
            if (phone == null) {
                throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("phone", phone);
        } else {
            throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("cookie")) {
            String cookie;
            cookie = bundle.getString("cookie");
            if (cookie == null) {
                throw new IllegalArgumentException("Argument \"cookie\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("cookie", cookie);
        } else {
            throw new IllegalArgumentException("Required argument \"cookie\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getCookie() {
        return (String) arguments.get("cookie");
    }

    @SuppressWarnings("unchecked")
    public String getPhone() {
        return (String) arguments.get("phone");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires the exact class, so an instance of a subclass is never equal to this one.
        if (object == null || RegistrationFragmentArgs.class != object.getClass()) {
            return false;
        }
        RegistrationFragmentArgs that = (RegistrationFragmentArgs) object;
        // Key presence is compared before the value, so an absent key and a key mapped to null are
        // unequal even though both getters return null.
        if (arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
            return false;
        }
        if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
            return false;
        }
        if (arguments.containsKey("cookie") != that.arguments.containsKey("cookie")) {
            return false;
        }
        if (getCookie() != null ? !getCookie().equals(that.getCookie()) : that.getCookie() != null) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        // Example: phone "a" and no cookie gives 31*1+97=128, then 31*128+0=3968; an absent key
        // and a null value hash the same, which equals still tells apart.
        result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
        result = 31 * result + (getCookie() != null ? getCookie().hashCode() : 0);
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
        return "RegistrationFragmentArgs{"
                + "phone=" + getPhone()
                + ", cookie=" + getCookie()
                + "}";
    }

    /**
     * Writes only the keys present in the map.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("phone")) {
            bundle.putString("phone", (String) this.arguments.get("phone"));
        }
        if (this.arguments.containsKey("cookie")) {
            bundle.putString("cookie", (String) this.arguments.get("cookie"));
        }
        return bundle;
    }

    /**
     * Collects the arguments a screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Values are put without null checks; a null here is written by toBundle as a null string,
         * which fromBundle then rejects.
         */
        public Builder(String phone, String cookie) {
            this.arguments.put("phone", phone);
            this.arguments.put("cookie", cookie);
        }

        public RegistrationFragmentArgs build() {
            return new RegistrationFragmentArgs(this.arguments);
        }
    }
}
