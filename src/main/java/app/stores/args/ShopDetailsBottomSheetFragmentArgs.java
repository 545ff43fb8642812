/*
 * Carries the five string arguments a shop-details bottom sheet is opened with, stored under fixed
 * keys in one map. fromBundle reads and checks a Bundle into that map, toBundle writes it back,
 * and the Builder fills all five keys before build copies them into a new instance. The getters
 * cast map values back to String. equals, hashCode and toString are all derived from those
 * getters, so two instances holding the same five values compare equal.
 */
package app.stores.args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ShopDetailsBottomSheetFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names and values are Strings or null. The map is mutable, so any
     * holder of an instance can change what the getters, equals and toBundle see.
     */
    public final HashMap arguments;
    
    /**
     * Starts empty; fromBundle fills it one key at a time.
     */
    public ShopDetailsBottomSheetFragmentArgs() {
        this.arguments = new HashMap();
    }
    
    /**
     * Copies the entries of the given map with putAll, so later changes to that map do not reach
     * this instance.
     */
    public ShopDetailsBottomSheetFragmentArgs(HashMap hashMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(hashMap);
    }
    
    /**
     * Throws IllegalArgumentException at the first missing key, checked in the order shopName,
     * metroStation, metroStationImg, address, storeModeShort. A bundle lacking both metroStation
     * and address therefore reports only metroStation.
     */
    @SuppressWarnings("unchecked")
    public static ShopDetailsBottomSheetFragmentArgs fromBundle(Bundle bundle) {
        ShopDetailsBottomSheetFragmentArgs __result = new ShopDetailsBottomSheetFragmentArgs();
        // Sets the class loader on the bundle before any value is read from it.
        bundle.setClassLoader(ShopDetailsBottomSheetFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("shopName")) {
            String shopName;
            // A present key with a null value is accepted here and stored as null; of the five
            // arguments, only address rejects null.
            shopName = bundle.getString("shopName");
            __result.arguments.put("shopName", shopName);
        } else {
            throw new IllegalArgumentException("Required argument \"shopName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("metroStation")) {
            String metroStation;
            metroStation = bundle.getString("metroStation");
            __result.arguments.put("metroStation", metroStation);
        } else {
            throw new IllegalArgumentException("Required argument \"metroStation\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("metroStationImg")) {
            String metroStationImg;
            metroStationImg = bundle.getString("metroStationImg");
            __result.arguments.put("metroStationImg", metroStationImg);
        } else {
            throw new IllegalArgumentException("Required argument \"metroStationImg\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("address")) {
            String address;
            address = bundle.getString("address");
            // A bundle that maps address to null fails here even though the key exists.
            if (address == null) {
                throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("address", address);
        } else {
            throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("storeModeShort")) {
            String storeModeShort;
            storeModeShort = bundle.getString("storeModeShort");
            __result.arguments.put("storeModeShort", storeModeShort);
        } else {
            throw new IllegalArgumentException("Required argument \"storeModeShort\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }
    
    @SuppressWarnings("unchecked")
    public String getShopName() {
        return (String) arguments.get("shopName");
    }
    
    @SuppressWarnings("unchecked")
    public String getMetroStation() {
        return (String) arguments.get("metroStation");
    }
    
    @SuppressWarnings("unchecked")
    public String getMetroStationImg() {
        return (String) arguments.get("metroStationImg");
    }
    
    @SuppressWarnings("unchecked")
    public String getAddress() {
        return (String) arguments.get("address");
    }
    
    @SuppressWarnings("unchecked")
    public String getStoreModeShort() {
        return (String) arguments.get("storeModeShort");
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires the exact class, so an instance of a subclass never equals this one.
        if (object == null || ShopDetailsBottomSheetFragmentArgs.class != object.getClass()) {
            return false;
        }
        ShopDetailsBottomSheetFragmentArgs that = (ShopDetailsBottomSheetFragmentArgs) object;
        // An absent key and a key mapped to null both make the getter return null, so this
        // presence check is what keeps those two cases unequal.
        if (arguments.containsKey("shopName") != that.arguments.containsKey("shopName")) {
            return false;
        }
        if (getShopName() != null ? !getShopName().equals(that.getShopName()) : that.getShopName() != null) {
            return false;
        }
        if (arguments.containsKey("metroStation") != that.arguments.containsKey("metroStation")) {
            return false;
        }
        if (getMetroStation() != null ? !getMetroStation().equals(that.getMetroStation()) : that.getMetroStation() != null) {
            return false;
        }
        if (arguments.containsKey("metroStationImg") != that.arguments.containsKey("metroStationImg")) {
            return false;
        }
        if (getMetroStationImg() != null ? !getMetroStationImg().equals(that.getMetroStationImg()) : that.getMetroStationImg() != null) {
            return false;
        }
        if (arguments.containsKey("address") != that.arguments.containsKey("address")) {
            return false;
        }
        if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null) {
            return false;
        }
        if (arguments.containsKey("storeModeShort") != that.arguments.containsKey("storeModeShort")) {
            return false;
        }
        if (getStoreModeShort() != null ? !getStoreModeShort().equals(that.getStoreModeShort()) : that.getStoreModeShort() != null) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Folds the five getter values together with the factor 31, counting null as 0. An
        // instance whose values are all null or absent hashes to 31^5 = 28629151. Absent and null
        // keys hash alike, which is consistent because equals only separates them.
        int result = 1;
        result = 31 * result + (getShopName() != null ? getShopName().hashCode() : 0);
        result = 31 * result + (getMetroStation() != null ? getMetroStation().hashCode() : 0);
        result = 31 * result + (getMetroStationImg() != null ? getMetroStationImg().hashCode() : 0);
        result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
        result = 31 * result + (getStoreModeShort() != null ? getStoreModeShort().hashCode() : 0);
        return result;
    }
    
    @Override
    public String toString() {
        return "ShopDetailsBottomSheetFragmentArgs{"
                + "shopName=" + getShopName()
                + ", metroStation=" + getMetroStation()
                + ", metroStationImg=" + getMetroStationImg()
                + ", address=" + getAddress()
                + ", storeModeShort=" + getStoreModeShort()
                + "}";
    }

    /**
     * Writes only the keys present in the map.
     */
    public Bundle toBundle() {
        // A bundle missing any key will fail when passed back to fromBundle, because fromBundle
        // requires all five.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("shopName")) {
            bundle.putString("shopName", (String) this.arguments.get("shopName"));
        }
        if (this.arguments.containsKey("metroStation")) {
            bundle.putString("metroStation", (String) this.arguments.get("metroStation"));
        }
        if (this.arguments.containsKey("metroStationImg")) {
            bundle.putString("metroStationImg", (String) this.arguments.get("metroStationImg"));
        }
        if (this.arguments.containsKey("address")) {
            bundle.putString("address", (String) this.arguments.get("address"));
        }
        if (this.arguments.containsKey("storeModeShort")) {
            bundle.putString("storeModeShort", (String) this.arguments.get("storeModeShort"));
        }
        return bundle;
    }

    /**
     * Collects the arguments a screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Stores every argument as given, so build always yields an instance holding all five
         * keys; no value is checked for null here.
         */
        public Builder(String shopName, String metroStation, String metroStationImg, String address, String storeModeShort) {
            this.arguments.put("shopName", shopName);
            this.arguments.put("metroStation", metroStation);
            this.arguments.put("metroStationImg", metroStationImg);
            this.arguments.put("address", address);
            this.arguments.put("storeModeShort", storeModeShort);
        }

        public ShopDetailsBottomSheetFragmentArgs build() {
            // The constructor copies the map, so each call to build returns an independent
            // instance.
            return new ShopDetailsBottomSheetFragmentArgs(this.arguments);
        }
    }
}
