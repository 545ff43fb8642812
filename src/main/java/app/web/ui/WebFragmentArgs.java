/*
 * Carries one "url" string for a navigation destination in a raw HashMap and moves it to and from
 * a Bundle. fromBundle requires both the key and a non-null value. The constructors and Builder
 * store whatever url they get, including null. equals, hashCode and toString all read the value
 * through getUrl.
 */
package app.web.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import util.text.builder.support.LayoutContainerInflater;

import java.util.HashMap;

public class WebFragmentArgs implements NavArgs {
    /**
     * Raw map; getUrl casts the "url" entry to String.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Builder.build calls this constructor; the entries are copied into this instance's own map.
     */
    public WebFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public WebFragmentArgs() {
    }

    public WebFragmentArgs(String url) {
        this.arguments.put("url", url);
    }

    public static WebFragmentArgs fromBundle(Bundle bundle) {
        WebFragmentArgs webFragmentArgs = new WebFragmentArgs();
        // An absent key throws the missing-argument error, and a present key with a null value
        // throws the non-null error.
        if (LayoutContainerInflater.containsArgument(WebFragmentArgs.class, bundle, "url")) {
            // getString also returns null when the stored value is not a String, so such a value
            // is rejected below as well.
            String string = bundle.getString("url");
            if (string != null) {
                webFragmentArgs.arguments.put("url", string);
                return webFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }

    public String getUrl() {
        return (String) this.arguments.get("url");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("url")) {
            // A url stored as null by a constructor is written as a null entry, not skipped.
            bundle.putString("url", (String) this.arguments.get("url"));
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && WebFragmentArgs.class == obj.getClass()) {
            WebFragmentArgs webFragmentArgs = (WebFragmentArgs) obj;
            // Key presence decides first, so an explicit null url is not equal to an empty
            // instance.
            if (this.arguments.containsKey("url") != webFragmentArgs.arguments.containsKey("url")) {
                return false;
            }
            if (getUrl() == null ? webFragmentArgs.getUrl() == null : getUrl().equals(webFragmentArgs.getUrl())) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // A null url and a missing key both give 31.
        return 31 + (getUrl() != null ? getUrl().hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = LayoutContainerInflater.newBuilder("WebFragmentArgs{url=");
        builder.append(getUrl());
        builder.append("}");
        return builder.toString();
    }

    /**
     * Collects the arguments a screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * The url is fixed when the builder is created, and no setters are offered.
         */
        public Builder(String url) {
            this.arguments.put("url", url);
        }

        public WebFragmentArgs build() {
            // Each call returns a new instance holding its own copy of the builder's map.
            return new WebFragmentArgs(this.arguments);
        }
    }
}
