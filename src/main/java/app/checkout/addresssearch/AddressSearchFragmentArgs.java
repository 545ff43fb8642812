/*
 * Typed navigation arguments for the address search screen, kept in a map keyed "kladrId" and
 * "searchType". fromBundle validates and unpacks a Bundle, toBundle writes the present keys back,
 * and Builder collects both values for build(). The getters cast map entries, so they return null
 * for an absent key. equals compares key presence and values, while hashCode uses the values only.
 */
package app.checkout.addresssearch;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

import ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchaddress.viewmodel.IAddressSearchViewModel.SearchType;

public class AddressSearchFragmentArgs implements NavArgs {
    /**
     * Public and mutable; each key must hold the type its getter casts to, and a wrong type shows
     * up as ClassCastException only when read.
     */
    public final HashMap arguments = new HashMap();

    /**
     * putAll copies the entries, so later changes to argumentsMap do not reach this instance.
     */
    public AddressSearchFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public AddressSearchFragmentArgs() {
    }

    /**
     * Both arguments are required and non-null: a missing key or a null value throws
     * IllegalArgumentException, so a returned instance always holds both keys.
     */
    public static AddressSearchFragmentArgs fromBundle(Bundle bundle) {
        AddressSearchFragmentArgs __result = new AddressSearchFragmentArgs();
        // The class loader is set before any read so the bundle can recreate the app-defined
        // SearchType value.
        bundle.setClassLoader(AddressSearchFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("kladrId")) {
            String kladrId = bundle.getString("kladrId");
            if (kladrId != null) {
                __result.arguments.put("kladrId", kladrId);
            } else {
                throw new IllegalArgumentException("Argument \"kladrId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"kladrId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("searchType")) {
            // The check looks only at the class, never the value, so it gives the same outcome on
            // every call.
            if (Parcelable.class.isAssignableFrom(SearchType.class) || Serializable.class.isAssignableFrom(SearchType.class)) {
                SearchType searchType = (SearchType) bundle.get("searchType");
                if (searchType != null) {
                    __result.arguments.put("searchType", searchType);
                } else {
                    throw new IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException((String) SearchType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"searchType\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public String getKladrId() {
        return (String) this.arguments.get("kladrId");
    }

    public SearchType getSearchType() {
        return (SearchType) this.arguments.get("searchType");
    }

    /**
     * Absent keys are skipped, so the bundle from a partial map fails fromBundle's required-key
     * checks.
     */
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("kladrId")) {
            __result.putString("kladrId", (String) this.arguments.get("kladrId"));
        }
        if (this.arguments.containsKey("searchType")) {
            SearchType searchType = (SearchType) this.arguments.get("searchType");
            // A null searchType takes the Parcelable branch and stores a null under the key, which
            // fromBundle then rejects as a null value.
            if (Parcelable.class.isAssignableFrom(SearchType.class) || searchType == null) {
                __result.putParcelable("searchType", (Parcelable) Parcelable.class.cast(searchType));
            } else if (Serializable.class.isAssignableFrom(SearchType.class)) {
                __result.putSerializable("searchType", (Serializable) Serializable.class.cast(searchType));
            } else {
                throw new UnsupportedOperationException((String) SearchType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || AddressSearchFragmentArgs.class != object.getClass()) {
            return false;
        }
        AddressSearchFragmentArgs that = (AddressSearchFragmentArgs) object;
        // Presence is compared before values, so a map holding "kladrId" with null differs from
        // one lacking the key, though both getters return null.
        if (this.arguments.containsKey("kladrId") != that.arguments.containsKey("kladrId")) {
            return false;
        }
        if (getKladrId() == null ? that.getKladrId() != null : !getKladrId().equals(that.getKladrId())) {
            return false;
        }
        if (this.arguments.containsKey("searchType") != that.arguments.containsKey("searchType")) {
            return false;
        }
        if (getSearchType() == null ? that.getSearchType() != null : !getSearchType().equals(that.getSearchType())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with both values null the result is (0 + 31) * 31 + 0 = 961; key presence plays
        // no part here, unlike in equals.
        return (((getKladrId() != null ? getKladrId().hashCode() : 0) + 31) * 31) + (getSearchType() != null ? getSearchType().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AddressSearchFragmentArgs{kladrId=" + getKladrId() + ", searchType=" + getSearchType() + "}";
    }

    /**
     * Collects the arguments the screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        /**
         * Filled once by the constructor, which does no null checks; a null only fails later, when
         * its bundle goes through fromBundle.
         */
        private final HashMap arguments = new HashMap();

        public Builder(String kladrId, SearchType searchType) {
            this.arguments.put("kladrId", kladrId);
            this.arguments.put("searchType", searchType);
        }

        public AddressSearchFragmentArgs build() {
            return new AddressSearchFragmentArgs(this.arguments);
        }
    }
}
