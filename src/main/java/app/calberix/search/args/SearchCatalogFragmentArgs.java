/*
 * Holds the typed navigation arguments of a catalog search screen in a map keyed by argument name.
 * fromBundle reads categoryId and categoryTitle from a Bundle and fills defaults for absent keys,
 * Builder collects values that build() copies in, and toBundle writes present keys back. The
 * getters unbox and cast map entries, and equals, hashCode and toString all go through them, so
 * these need categoryId in the map; arguments built without it throw when unboxed.
 */
package app.calberix.search.args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchCatalogFragmentArgs implements NavArgs {
    /**
     * categoryId is stored as a Long and categoryTitle as a String, matching the casts in the
     * getters and toBundle.
     */
    public final HashMap arguments;

    public static SearchCatalogFragmentArgs fromBundle(Bundle bundle) {
        String string;
        SearchCatalogFragmentArgs searchCatalogFragmentArgs = new SearchCatalogFragmentArgs();
        // The Bundle gets this class's loader before any key is read, so Parcelable values in it
        // can be unmarshalled.
        bundle.setClassLoader(SearchCatalogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("categoryId")) {
            searchCatalogFragmentArgs.arguments.put("categoryId", Long.valueOf(bundle.getLong("categoryId")));
        } else {
            // A missing categoryId defaults to 0, so the result of fromBundle always has both
            // keys.
            searchCatalogFragmentArgs.arguments.put("categoryId", 0L);
        }
        if (bundle.containsKey("categoryTitle")) {
            String value = bundle.getString("categoryTitle");
            if (value == null) {
                // A present key with a null value is rejected, not defaulted.
                throw new IllegalArgumentException("Argument \"categoryTitle\" is marked as non-null but was passed a null value.");
            }
            string = value;
        } else {
            // The default is a string of two quote characters.
            string = "\"\"";
        }
        searchCatalogFragmentArgs.arguments.put("categoryTitle", string);
        return searchCatalogFragmentArgs;
    }


    public SearchCatalogFragmentArgs(HashMap hashMap) {
        // Copies the given map, so changing the Builder after build() does not alter these
        // arguments.
        HashMap map = new HashMap();
        this.arguments = map;
        map.putAll(hashMap);
    }

    public SearchCatalogFragmentArgs() {
        this.arguments = new HashMap();
    }

    public long getCategoryId() {
        return ((Long) this.arguments.get("categoryId")).longValue();
    }

    public String getCategoryTitle() {
        return (String) this.arguments.get("categoryTitle");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SearchCatalogFragmentArgs.class != obj.getClass()) {
            return false;
        }
        SearchCatalogFragmentArgs searchCatalogFragmentArgs = (SearchCatalogFragmentArgs) obj;
        // Both key presence and the long value of categoryId must match before the titles are
        // compared.
        if (this.arguments.containsKey("categoryId") != searchCatalogFragmentArgs.arguments.containsKey("categoryId") || getCategoryId() != searchCatalogFragmentArgs.getCategoryId() || this.arguments.containsKey("categoryTitle") != searchCatalogFragmentArgs.arguments.containsKey("categoryTitle")) {
            return false;
        }
        if (getCategoryTitle() == null ? searchCatalogFragmentArgs.getCategoryTitle() == null : getCategoryTitle().equals(searchCatalogFragmentArgs.getCategoryTitle())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // For categoryId 5 and a null title: 5 ^ (5 >>> 32) is 5, plus 31 gives 36, times 31 gives
        // 1116, plus 0 for the title gives 1116.
        return (((int) (getCategoryId() ^ (getCategoryId() >>> 32))) + 31) * 31 + (getCategoryTitle() != null ? getCategoryTitle().hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("SearchCatalogFragmentArgs{categoryId=");
        builder.append(getCategoryId());
        builder.append(", categoryTitle=");
        builder.append(getCategoryTitle());
        builder.append("}");
        return builder.toString();
    }

    /**
     * Writes only the keys present in the map.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("categoryId")) {
            bundle.putLong("categoryId", ((Long) this.arguments.get("categoryId")).longValue());
        }
        if (this.arguments.containsKey("categoryTitle")) {
            bundle.putString("categoryTitle", (String) this.arguments.get("categoryTitle"));
        }
        return bundle;
    }

    /**
     * Collects the arguments a screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public Builder setCategoryId(long categoryId) {
            // Autoboxes to Long, matching the cast in getCategoryId.
            this.arguments.put("categoryId", categoryId);
            return this;
        }

        public Builder setCategoryTitle(String categoryTitle) {
            // A null title is stored as given; only fromBundle rejects null.
            this.arguments.put("categoryTitle", categoryTitle);
            return this;
        }

        public SearchCatalogFragmentArgs build() {
            return new SearchCatalogFragmentArgs(this.arguments);
        }
    }
}
