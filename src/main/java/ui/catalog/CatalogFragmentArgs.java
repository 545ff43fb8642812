/*
 * Carries the catalog screen's one navigation argument, a long categoryId, in a map. fromBundle
 * reads categoryId from a Bundle, or uses 0 when the key is absent, and stores it boxed.
 * getCategoryId, equals, hashCode and toString all read the value back from that map.
 */
package ui.catalog;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CatalogFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static CatalogFragmentArgs fromBundle(Bundle bundle) {
        long j;
        CatalogFragmentArgs catalogFragmentArgs = new CatalogFragmentArgs();
        // Set before any read, so values the Bundle unparcels resolve with this class's loader.
        bundle.setClassLoader(CatalogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("categoryId")) {
            j = bundle.getLong("categoryId");
        } else {
            j = 0;
        }
        catalogFragmentArgs.arguments.put("categoryId", Long.valueOf(j));
        return catalogFragmentArgs;
    }

    public long getCategoryId() {
        // Assumes the key is present, as fromBundle always puts it.
        return ((Long) this.arguments.get("categoryId")).longValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && CatalogFragmentArgs.class == obj.getClass()) {
            CatalogFragmentArgs catalogFragmentArgs = (CatalogFragmentArgs) obj;
            if (this.arguments.containsKey("categoryId") != catalogFragmentArgs.arguments.containsKey("categoryId") || getCategoryId() != catalogFragmentArgs.getCategoryId()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR of its two halves; categoryId 5 gives 31 + (5 ^
        // 0) = 36.
        return 31 + ((int) (getCategoryId() ^ (getCategoryId() >>> 32)));
    }

    @Override
    public String toString() {
        return "CatalogFragmentArgs{categoryId=" + getCategoryId() + "}";
    }
}
