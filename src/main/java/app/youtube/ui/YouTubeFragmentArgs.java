/*
 * Wraps a single "url" string in a raw HashMap so a navigation destination can be given it and
 * rebuilt from a Bundle. fromBundle checks that the key exists and holds a non-null string before
 * storing it. toBundle writes the key back only if the map has it. Equality and hashing depend on
 * key presence and the url value.
 */
package app.youtube.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import util.text.builder.support.LayoutContainerInflater;

import java.util.HashMap;

public class YouTubeFragmentArgs implements NavArgs {
    /**
     * getUrl casts the "url" entry to String.
     */
    public final HashMap arguments = new HashMap();

    public YouTubeFragmentArgs(HashMap hashMap) {
        // Builder.build reaches this constructor; entries, null values included, are copied as
        // they are.
        this.arguments.putAll(hashMap);
    }

    public YouTubeFragmentArgs() {
    }

    /**
     * Stores the url even when it is null, which fromBundle would reject.
     */
    public YouTubeFragmentArgs(String url) {
        this.arguments.put("url", url);
    }

    public static YouTubeFragmentArgs fromBundle(Bundle bundle) {
        YouTubeFragmentArgs youTubeFragmentArgs = new YouTubeFragmentArgs();
        // A missing key throws; a key with a null value or a non-String value (getString gives
        // null) throws the non-null error.
        if (LayoutContainerInflater.containsArgument(YouTubeFragmentArgs.class, bundle, "url")) {
            String string = bundle.getString("url");
            if (string != null) {
                youTubeFragmentArgs.arguments.put("url", string);
                return youTubeFragmentArgs;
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
            // putString accepts null, so a null url still produces a "url" entry.
            bundle.putString("url", (String) this.arguments.get("url"));
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && YouTubeFragmentArgs.class == obj.getClass()) {
            YouTubeFragmentArgs youTubeFragmentArgs = (YouTubeFragmentArgs) obj;
            // Instances differ when only one has the key, even if both urls read as null.
            if (this.arguments.containsKey("url") != youTubeFragmentArgs.arguments.containsKey("url")) {
                return false;
            }
            if (getUrl() == null ? youTubeFragmentArgs.getUrl() == null : getUrl().equals(youTubeFragmentArgs.getUrl())) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // For example, a missing key and a null url both give 31.
        return 31 + (getUrl() != null ? getUrl().hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = LayoutContainerInflater.newBuilder("YouTubeFragmentArgs{url=");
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
         * Only a url can be set, and only here.
         */
        public Builder(String url) {
            this.arguments.put("url", url);
        }

        public YouTubeFragmentArgs build() {
            // Returns a new instance each time, holding its own copy of the map.
            return new YouTubeFragmentArgs(this.arguments);
        }
    }
}
