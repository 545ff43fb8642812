/*
 * Copies the description sheet's two string arguments out of a navigation Bundle into a map keyed
 * by argument name, which the two getters read back with a cast.
 */
package app.product.description;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the product description sheet: the description html and the sheet's title.
 */
public class DescriptionFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; values come back as Object, so each getter casts.
     */
    public final HashMap arguments = new HashMap();

    public static DescriptionFragmentArgs fromBundle(Bundle bundle) {
        DescriptionFragmentArgs args = new DescriptionFragmentArgs();
        bundle.setClassLoader(DescriptionFragmentArgs.class.getClassLoader());
        // Only the key's presence is checked here: a key stored with a null value passes, and
        // getDescription then returns null.
        if (!bundle.containsKey("description")) {
            throw new IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue");
        }
        args.arguments.put("description", bundle.getString("description"));
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        args.arguments.put("title", bundle.getString("title"));
        return args;
    }

    public String getDescription() {
        return (String) this.arguments.get("description");
    }

    public String getTitle() {
        return (String) this.arguments.get("title");
    }
}
