/*
 * Carries the child catalog screen's one required navigation argument, a CatalogTree stored under
 * the key categoryTree. fromBundle reads it and rejects a missing or null value. toBundle writes
 * it back, choosing Parcelable or Serializable storage by which interface CatalogTree implements
 * at run time. The Builder makes an instance directly from a tree, and equals, hashCode and
 * toString read the tree through getCategoryTree.
 */
package ui.childcatalog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.pelvelor.eldo.domain.model.catalog.CatalogTree;

public class ChildCatalogFragmentArgs implements NavArgs {
    public final HashMap arguments;

    /**
     * Copies the given map, so later changes to the Builder's map do not reach this instance.
     */
    public ChildCatalogFragmentArgs(HashMap argumentsMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    public ChildCatalogFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static ChildCatalogFragmentArgs fromBundle(Bundle bundle) {
        ChildCatalogFragmentArgs childCatalogFragmentArgs = new ChildCatalogFragmentArgs();
        // Set before bundle.get, so the tree unparcels with this class's loader.
        bundle.setClassLoader(ChildCatalogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("categoryTree")) {
            // Checked at run time: if CatalogTree implements neither interface, a present key
            // still fails with UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(CatalogTree.class) || Serializable.class.isAssignableFrom(CatalogTree.class)) {
                CatalogTree catalogTree = (CatalogTree) bundle.get("categoryTree");
                if (catalogTree == null) {
                    throw new IllegalArgumentException("Argument \"categoryTree\" is marked as non-null but was passed a null value.");
                }
                childCatalogFragmentArgs.arguments.put("categoryTree", catalogTree);
                return childCatalogFragmentArgs;
            }
            throw new UnsupportedOperationException(CatalogTree.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Reached when the key is absent; there is no default value, so an absent key always
        // throws.
        throw new IllegalArgumentException("Required argument \"categoryTree\" is missing and does not have an android:defaultValue");
    }

    public CatalogTree getCategoryTree() {
        return (CatalogTree) this.arguments.get("categoryTree");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("categoryTree")) {
            CatalogTree catalogTree = (CatalogTree) this.arguments.get("categoryTree");
            // A null tree takes this branch, because putParcelable accepts null; a Bundle made
            // this way is then rejected by fromBundle's null check.
            if (Parcelable.class.isAssignableFrom(CatalogTree.class) || catalogTree == null) {
                bundle.putParcelable("categoryTree", (Parcelable) Parcelable.class.cast(catalogTree));
            } else if (Serializable.class.isAssignableFrom(CatalogTree.class)) {
                bundle.putSerializable("categoryTree", (Serializable) Serializable.class.cast(catalogTree));
            } else {
                throw new UnsupportedOperationException(CatalogTree.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ChildCatalogFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ChildCatalogFragmentArgs childCatalogFragmentArgs = (ChildCatalogFragmentArgs) obj;
        // Two instances differ if only one holds the key, even when both getters return null.
        if (this.arguments.containsKey("categoryTree") != childCatalogFragmentArgs.arguments.containsKey("categoryTree")) {
            return false;
        }
        if (getCategoryTree() != null) {
            return getCategoryTree().equals(childCatalogFragmentArgs.getCategoryTree());
        }
        if (childCatalogFragmentArgs.getCategoryTree() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        if (getCategoryTree() != null) {
            i = getCategoryTree().hashCode();
        } else {
            i = 0;
        }
        // A null tree hashes to 31; otherwise the result is 31 plus the tree's hash, which matches
        // equals.
        return 31 + i;
    }

    @Override
    public String toString() {
        return "ChildCatalogFragmentArgs{categoryTree=" + getCategoryTree() + "}";
    }

    /**
     * Collects the arguments a screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Stores the tree without a null check; a null here passes through build and toBundle but
         * fails when read back by fromBundle.
         */
        public Builder(CatalogTree categoryTree) {
            this.arguments.put("categoryTree", categoryTree);
        }

        public ChildCatalogFragmentArgs build() {
            return new ChildCatalogFragmentArgs(this.arguments);
        }
    }
}
