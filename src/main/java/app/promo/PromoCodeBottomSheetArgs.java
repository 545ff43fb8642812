/*
 * Holds the promoCode navigation argument in a string-keyed map and converts it to and from a
 * Bundle. Unlike a required argument, a missing key is filled with a default by fromBundle, so a
 * missing key does not throw. Builder, toBundle, equals, hashCode and toString all work on the
 * same single key.
 */
package app.promo;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PromoCodeBottomSheetArgs implements NavArgs {
    public final HashMap arguments;

    public PromoCodeBottomSheetArgs() {
        this.arguments = new HashMap();
    }

    private PromoCodeBottomSheetArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    public static PromoCodeBottomSheetArgs fromBundle(Bundle bundle) {
        PromoCodeBottomSheetArgs promoCodeBottomSheetArgs = new PromoCodeBottomSheetArgs();
        bundle.setClassLoader(PromoCodeBottomSheetArgs.class.getClassLoader());
        if (bundle.containsKey("promoCode")) {
            promoCodeBottomSheetArgs.arguments.put("promoCode", bundle.getString("promoCode"));
        } else {
            // The default is the four-letter text null, not a null reference. getPromoCode then
            // returns that string, while a present key holding null returns null.
            promoCodeBottomSheetArgs.arguments.put("promoCode", "null");
        }
        return promoCodeBottomSheetArgs;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        PromoCodeBottomSheetArgs promoCodeBottomSheetArgs = (PromoCodeBottomSheetArgs) obj;
        // A default-constructed instance has no key, so it never equals an instance from
        // fromBundle, which always sets the key.
        if (this.arguments.containsKey("promoCode") != promoCodeBottomSheetArgs.arguments.containsKey("promoCode")) {
            return false;
        }
        return getPromoCode() == null ? promoCodeBottomSheetArgs.getPromoCode() == null : getPromoCode().equals(promoCodeBottomSheetArgs.getPromoCode());
    }

    public String getPromoCode() {
        return (String) this.arguments.get("promoCode");
    }

    public int hashCode() {
        // A null code hashes to 31; any other code hashes to 31 plus the code's hash.
        return 31 + (getPromoCode() != null ? getPromoCode().hashCode() : 0);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("PromoCodeBottomSheetArgs{promoCode=");
        stringBuilder.append(getPromoCode());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * Writes only the keys present in the map.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // After fromBundle the key is always present, so the text default is written back as a
        // real value.
        if (this.arguments.containsKey("promoCode")) {
            bundle.putString("promoCode", (String) this.arguments.get("promoCode"));
        }
        return bundle;
    }

    /**
     * Collects the arguments a screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(String promoCode) {
            this.arguments.put("promoCode", promoCode);
        }

        public PromoCodeBottomSheetArgs build() {
            return new PromoCodeBottomSheetArgs(this.arguments);
        }
    }
}
