/*
 * Carries the two navigation arguments of the description bottom sheet, description and title, in
 * a raw HashMap. Both are required non-null strings. fromBundle validates and copies them from a
 * Bundle, and the getters cast them back out. equals, hashCode and toString all read through the
 * getters.
 */
package app.shop.client.presentation.product.description;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DescriptionBottomSheetFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public DescriptionBottomSheetFragmentArgs() {
    }

    /**
     * Copies the given map, so the caller's later changes do not reach this instance.
     */
    public DescriptionBottomSheetFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static DescriptionBottomSheetFragmentArgs fromBundle(Bundle bundle) {
        DescriptionBottomSheetFragmentArgs returnValue = new DescriptionBottomSheetFragmentArgs();
        bundle.setClassLoader(DescriptionBottomSheetFragmentArgs.class.getClassLoader());
        // description is checked before title, so a bundle missing both reports description.
        if (bundle.containsKey("description")) {
            String description;
            description = bundle.getString("description");
            // A key that is present but holds null is rejected like a missing key, with its own
            // message.
            if (description != null) {
                returnValue.arguments.put("description", description);
            } else {
                throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("title")) {
            String title;
            title = bundle.getString("title");
            if (title != null) {
                returnValue.arguments.put("title", title);
            } else {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        return returnValue;
    }

    public String getDescription() {
        // Returns null when the key is absent, as on a default-constructed instance; fromBundle
        // never leaves it absent.
        return (String) this.arguments.get("description");
    }

    public String getTitle() {
        return (String) this.arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && DescriptionBottomSheetFragmentArgs.class == object.getClass()) {
                DescriptionBottomSheetFragmentArgs that = (DescriptionBottomSheetFragmentArgs) object;
                // An absent key and a stored null both read as null through the getter, so this
                // containsKey check is what tells them apart.
                if (this.arguments.containsKey("description") != that.arguments.containsKey("description")) {
                    return false;
                }
                // Null-safe comparison: two nulls match, while a null and a non-null do not.
                if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
                    return false;
                }
                if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
                    return false;
                }
                if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                    return false;
                }
                return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines the two hashes in order with 31 as the multiplier, counting null as 0. With
        // both values null the result is 31 * (31 * 1 + 0) + 0 = 961.
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DescriptionBottomSheetFragmentArgs{"
                + "description=" + getDescription()
                + ", title=" + getTitle()
                + "}";
    }
}
