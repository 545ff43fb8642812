/*
 * Holds the single "email" navigation argument of the last sign-in step and converts it to and
 * from a Bundle. Arguments live in a map keyed by name. fromBundle enforces that the key is
 * present and non-null, while Builder and the map constructor accept whatever they are given.
 */
package app.auth.laststep;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import util.text.builder.support.LayoutContainerInflater;

public class AuthLastStepFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; getEmail, toBundle, equals and hashCode all read the "email"
     * entry from it.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Copies every entry of the given map.
     */
    public AuthLastStepFragmentArgs(HashMap map) {
        this.arguments.putAll(map);
    }

    public AuthLastStepFragmentArgs() {
    }

    /**
     * Checks first that the key is present, then that its value is not null, and throws
     * IllegalArgumentException with a different message for each case.
     */
    public static AuthLastStepFragmentArgs fromBundle(Bundle bundle) {
        AuthLastStepFragmentArgs authLastStepFragmentArgs = new AuthLastStepFragmentArgs();
        if (!LayoutContainerInflater.containsArgument(AuthLastStepFragmentArgs.class, bundle, "email")) {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        String email = bundle.getString("email");
        if (email == null) {
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        }
        authLastStepFragmentArgs.arguments.put("email", email);
        return authLastStepFragmentArgs;
    }

    public String getEmail() {
        return (String) this.arguments.get("email");
    }

    /**
     * Leaves the key out entirely when the map lacks it, so fromBundle on that result would throw.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("email")) {
            bundle.putString("email", (String) this.arguments.get("email"));
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AuthLastStepFragmentArgs.class != obj.getClass()) {
            return false;
        }
        AuthLastStepFragmentArgs authLastStepFragmentArgs = (AuthLastStepFragmentArgs) obj;
        // An absent key and a key mapped to null count as different, even though getEmail returns
        // null in both cases.
        if (this.arguments.containsKey("email") != authLastStepFragmentArgs.arguments.containsKey("email")) {
            return false;
        }
        return getEmail() == null ? authLastStepFragmentArgs.getEmail() == null : getEmail().equals(authLastStepFragmentArgs.getEmail());
    }

    @Override
    public int hashCode() {
        // With no email the result is 31; with email "a" it is 31 + 97 = 128.
        return 31 + (getEmail() != null ? getEmail().hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder V = LayoutContainerInflater.newBuilder("AuthLastStepFragmentArgs{email=");
        V.append(getEmail());
        V.append("}");
        return V.toString();
    }

    /**
     * Collects the arguments a screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(String email) {
            this.arguments.put("email", email);
        }

        public AuthLastStepFragmentArgs build() {
            // The constructor copies the Builder's map, so later changes to the Builder do not
            // reach an already built instance.
            return new AuthLastStepFragmentArgs(this.arguments);
        }
    }
}
