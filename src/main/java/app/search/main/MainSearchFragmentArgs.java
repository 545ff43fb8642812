/*
 * Holds the navigation arguments of a search screen: a single TreeInfo stored in a map under the
 * key "catalogInfo". fromBundle reads the value from an incoming Bundle and toBundle writes it
 * back under the same key, so the two form a round trip. The constructors and the Builder fill the
 * map directly. Equality, hashing and the text form are all derived from that one entry.
 */
package app.search.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.pelvelor.eldo.domain.model.catalog.CatalogTree.TreeInfo;

public class MainSearchFragmentArgs implements NavArgs {
    /**
     * The map is raw and keyed by argument name, and each getter casts the stored value back to
     * its type.
     */
    public final HashMap arguments = new HashMap();

    public MainSearchFragmentArgs() {
    }

    public MainSearchFragmentArgs(TreeInfo catalogInfo) {
        this.arguments.put("catalogInfo", catalogInfo);
    }

    public MainSearchFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static MainSearchFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MainSearchFragmentArgs mainSearchFragmentArgs = new MainSearchFragmentArgs();
        // The Bundle is given this class's loader before reading, so it can rebuild the stored
        // TreeInfo.
        bundle.setClassLoader(MainSearchFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("catalogInfo")) {
            // Checks that the TreeInfo type can be carried in a Bundle at all; if it is neither
            // Parcelable nor Serializable, the call fails with UnsupportedOperationException even
            // when a value is present.
            if (Parcelable.class.isAssignableFrom(TreeInfo.class) || Serializable.class.isAssignableFrom(TreeInfo.class)) {
                TreeInfo treeInfo = (TreeInfo) bundle.get("catalogInfo");
                if (treeInfo != null) {
                    mainSearchFragmentArgs.arguments.put("catalogInfo", treeInfo);
                } else {
                    throw new IllegalArgumentException("Argument \"catalogInfo\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(TreeInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // catalogInfo has no default, so a Bundle without the key is rejected. Only fromBundle
            // rejects a null value; the constructors and the Builder store whatever they receive.
            throw new IllegalArgumentException("Required argument \"catalogInfo\" is missing and does not have an android:defaultValue");
        }
        return mainSearchFragmentArgs;
    }

    @Nullable
    public TreeInfo getCatalogInfo() {
        return (TreeInfo) this.arguments.get("catalogInfo");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("catalogInfo")) {
            TreeInfo treeInfo = (TreeInfo) this.arguments.get("catalogInfo");
            // Parcelable is tried before Serializable. A null value also goes through
            // putParcelable because casting null always succeeds, so a stored null produces a key
            // that holds null.
            if (Parcelable.class.isAssignableFrom(TreeInfo.class) || treeInfo == null) {
                bundle.putParcelable("catalogInfo", (Parcelable) Parcelable.class.cast(treeInfo));
            } else if (Serializable.class.isAssignableFrom(TreeInfo.class)) {
                bundle.putSerializable("catalogInfo", (Serializable) Serializable.class.cast(treeInfo));
            } else {
                throw new UnsupportedOperationException(TreeInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (obj == null || MainSearchFragmentArgs.class != obj.getClass()) {
            return false;
        }
        MainSearchFragmentArgs mainSearchFragmentArgs = (MainSearchFragmentArgs) obj;
        // A missing key and a key holding null both read as null, so key presence is compared
        // first to keep those two states apart.
        if (this.arguments.containsKey("catalogInfo") != mainSearchFragmentArgs.arguments.containsKey("catalogInfo")) {
            return false;
        }
        if (getCatalogInfo() != null ? getCatalogInfo().equals(mainSearchFragmentArgs.getCatalogInfo()) : mainSearchFragmentArgs.getCatalogInfo() == null) {
            z = true;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // With no catalogInfo the hash is 31 + 0 = 31.
        return 31 + (getCatalogInfo() != null ? getCatalogInfo().hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("MainSearchFragmentArgs{catalogInfo=").append(getCatalogInfo()).append("}").toString();
    }

    /**
     * Collects the arguments a screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(TreeInfo catalogInfo) {
            this.arguments.put("catalogInfo", catalogInfo);
        }

        public MainSearchFragmentArgs build() {
            return new MainSearchFragmentArgs(this.arguments);
        }
    }
}
