/*
 * Carries the bonus amount to the confirmation sheet. Builder or fromBundle fills a map keyed by
 * argument name, getBonusAmount reads it back as a boxed Integer, and toBundle writes it out for
 * navigation.
 */
package app.cart.bonusesconfirm;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;


/**
 * Navigation arguments with one required entry, bonusAmount, stored under that key in the bundle.
 */
public class ConfirmBonusesBottomSheetArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private ConfirmBonusesBottomSheetArgs() {
    }

    /**
     * A bundle without bonusAmount throws IllegalArgumentException.
     */
    public static ConfirmBonusesBottomSheetArgs fromBundle(Bundle bundle) {
        ConfirmBonusesBottomSheetArgs args = new ConfirmBonusesBottomSheetArgs();
        bundle.setClassLoader(ConfirmBonusesBottomSheetArgs.class.getClassLoader());
        if (!bundle.containsKey("bonusAmount")) {
            throw new IllegalArgumentException("Required argument \"bonusAmount\" is missing and does not have an android:defaultValue");
        }
        // getInt never gives null: if the key holds a value that is not an int, the Bundle default
        // of 0 comes back instead. The int is boxed to Integer for the map.
        args.arguments.put("bonusAmount", bundle.getInt("bonusAmount"));
        return args;
    }

    public Integer getBonusAmount() {
        return (Integer) this.arguments.get("bonusAmount");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("bonusAmount")) {
            // putInt unboxes the Integer, so a null amount given to Builder throws
            // NullPointerException here; values from fromBundle can't be null.
            bundle.putInt("bonusAmount", (Integer) this.arguments.get("bonusAmount"));
        }
        return bundle;
    }

    /**
     * Collects the arguments a screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * The amount is boxed, so a null passes this constructor unchecked and only fails later in
         * toBundle.
         */
        public Builder(Integer bonusAmount) {
            this.arguments.put("bonusAmount", bonusAmount);
        }

        public ConfirmBonusesBottomSheetArgs build() {
            ConfirmBonusesBottomSheetArgs args = new ConfirmBonusesBottomSheetArgs();
            args.arguments.putAll(this.arguments);
            return args;
        }
    }
}
