/*
 * Holds the arguments of a search query screen in a map keyed by name: a required TreeInfo under
 * "catalogInfo" and an optional ScreenInfo under "prevScreenInfo". fromBundle checks and copies
 * both out of an incoming Bundle, and toBundle writes them back under the same keys. The getters,
 * equality, hashing and text form all read from the map. The Builder sets only catalogInfo, so
 * args it builds have no prevScreenInfo key until a round trip through a Bundle adds one.
 */
package app.search.queryargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.pelvelor.eldo.domain.analytics.ScreenInfo;
import ru.pelvelor.eldo.domain.model.catalog.CatalogTree.TreeInfo;

public class SearchQueryFragmentArgs implements NavArgs {
    /**
     * A missing key and a key mapped to null are different states here, because equals compares
     * key presence as well as values.
     */
    public final HashMap arguments = new HashMap();

    public SearchQueryFragmentArgs() {
    }

    public SearchQueryFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static SearchQueryFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SearchQueryFragmentArgs searchQueryFragmentArgs = new SearchQueryFragmentArgs();
        // This class's loader is set before reading so that the parcelled TreeInfo and ScreenInfo
        // can be rebuilt.
        bundle.setClassLoader(SearchQueryFragmentArgs.class.getClassLoader());
        // catalogInfo is required and must be non-null; a missing key or a null value throws
        // IllegalArgumentException.
        if (bundle.containsKey("catalogInfo")) {
            if (Parcelable.class.isAssignableFrom(TreeInfo.class) || Serializable.class.isAssignableFrom(TreeInfo.class)) {
                TreeInfo treeInfo = (TreeInfo) bundle.get("catalogInfo");
                if (treeInfo != null) {
                    searchQueryFragmentArgs.arguments.put("catalogInfo", treeInfo);
                } else {
                    throw new IllegalArgumentException("Argument \"catalogInfo\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(TreeInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"catalogInfo\" is missing and does not have an android:defaultValue");
        }
        // Unlike catalogInfo, a present prevScreenInfo is stored without a null check.
        if (bundle.containsKey("prevScreenInfo")) {
            if (Parcelable.class.isAssignableFrom(ScreenInfo.class) || Serializable.class.isAssignableFrom(ScreenInfo.class)) {
                searchQueryFragmentArgs.arguments.put("prevScreenInfo", (ScreenInfo) bundle.get("prevScreenInfo"));
            } else {
                throw new UnsupportedOperationException(ScreenInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent prevScreenInfo is stored as an explicit null, so args read from any Bundle
            // always hold the key.
            searchQueryFragmentArgs.arguments.put("prevScreenInfo", null);
        }
        return searchQueryFragmentArgs;
    }

    @Nullable
    public TreeInfo getCatalogInfo() {
        return (TreeInfo) this.arguments.get("catalogInfo");
    }

    @Nullable
    public ScreenInfo getPrevScreenInfo() {
        return (ScreenInfo) this.arguments.get("prevScreenInfo");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("catalogInfo")) {
            TreeInfo treeInfo = (TreeInfo) this.arguments.get("catalogInfo");
            // A null catalogInfo is written through putParcelable because casting null never
            // fails; Parcelable is tried before Serializable.
            if (Parcelable.class.isAssignableFrom(TreeInfo.class) || treeInfo == null) {
                bundle.putParcelable("catalogInfo", (Parcelable) Parcelable.class.cast(treeInfo));
            } else if (Serializable.class.isAssignableFrom(TreeInfo.class)) {
                bundle.putSerializable("catalogInfo", (Serializable) Serializable.class.cast(treeInfo));
            } else {
                throw new UnsupportedOperationException(TreeInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("prevScreenInfo")) {
            ScreenInfo screenInfo = (ScreenInfo) this.arguments.get("prevScreenInfo");
            if (Parcelable.class.isAssignableFrom(ScreenInfo.class) || screenInfo == null) {
                bundle.putParcelable("prevScreenInfo", (Parcelable) Parcelable.class.cast(screenInfo));
            } else if (Serializable.class.isAssignableFrom(ScreenInfo.class)) {
                bundle.putSerializable("prevScreenInfo", (Serializable) Serializable.class.cast(screenInfo));
            } else {
                throw new UnsupportedOperationException(ScreenInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Without a prevScreenInfo key the Bundle still gets the key with a null value, so
            // fromBundle on this Bundle takes the present-key branch and stores null.
            bundle.putSerializable("prevScreenInfo", null);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (obj == null || SearchQueryFragmentArgs.class != obj.getClass()) {
            return false;
        }
        SearchQueryFragmentArgs searchQueryFragmentArgs = (SearchQueryFragmentArgs) obj;
        if (this.arguments.containsKey("catalogInfo") != searchQueryFragmentArgs.arguments.containsKey("catalogInfo")) {
            return false;
        }
        if (getCatalogInfo() != null ? !getCatalogInfo().equals(searchQueryFragmentArgs.getCatalogInfo()) : searchQueryFragmentArgs.getCatalogInfo() != null) {
            return false;
        }
        // Key presence is checked before the values. Args from the Builder, which have no
        // prevScreenInfo key, therefore differ from args read from a Bundle even when both values
        // are null.
        if (this.arguments.containsKey("prevScreenInfo") != searchQueryFragmentArgs.arguments.containsKey("prevScreenInfo")) {
            return false;
        }
        if (getPrevScreenInfo() != null ? getPrevScreenInfo().equals(searchQueryFragmentArgs.getPrevScreenInfo()) : searchQueryFragmentArgs.getPrevScreenInfo() == null) {
            z = true;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Each field hash is folded in with 31; with both values null the result is (31 + 0) * 31
        // + 0 = 961. The hash ignores key presence, so the two unequal cases above share a hash.
        return (((31 + (getCatalogInfo() != null ? getCatalogInfo().hashCode() : 0)) * 31) + (getPrevScreenInfo() != null ? getPrevScreenInfo().hashCode() : 0));
    }

    @Override
    public String toString() {
        return new StringBuilder("SearchQueryFragmentArgs{catalogInfo=").append(getCatalogInfo()).append(", prevScreenInfo=").append(getPrevScreenInfo()).append("}").toString();
    }

    /**
     * Collects the arguments a screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(TreeInfo catalogInfo) {
            this.arguments.put("catalogInfo", catalogInfo);
        }

        public SearchQueryFragmentArgs build() {
            return new SearchQueryFragmentArgs(this.arguments);
        }
    }
}
