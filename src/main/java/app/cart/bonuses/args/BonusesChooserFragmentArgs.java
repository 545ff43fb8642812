/*
 * Carries a Cart.Promotion to the bonus chooser. Either Builder or fromBundle fills a map keyed by
 * argument name, getPromo reads it back, and toBundle writes it out for navigation. The private
 * constructor leaves those two paths as the only ways to get an instance.
 */
package app.cart.bonuses.args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import ru.pelvelor.eldo.domain.model.cart.Cart;

/**
 * Navigation arguments with one required entry, promo, stored under that key in the bundle.
 */
public class BonusesChooserFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private BonusesChooserFragmentArgs() {
    }

    /**
     * A bundle without promo throws IllegalArgumentException.
     */
    public static BonusesChooserFragmentArgs fromBundle(Bundle bundle) {
        BonusesChooserFragmentArgs args = new BonusesChooserFragmentArgs();
        // Unparcelling an app Parcelable needs the app's class loader, so it is set before
        // getParcelable runs.
        bundle.setClassLoader(BonusesChooserFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("promo")) {
            throw new IllegalArgumentException("Required argument \"promo\" is missing and does not have an android:defaultValue");
        }
        // containsKey only proves the key is there, so a promo stored as null passes the check and
        // getPromo then returns null.
        args.arguments.put("promo", bundle.getParcelable("promo"));
        return args;
    }

    public Cart.Promotion getPromo() {
        return (Cart.Promotion) this.arguments.get("promo");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Only a promo held in the map is written; without it the returned bundle is empty.
        if (this.arguments.containsKey("promo")) {
            bundle.putParcelable("promo", (Cart.Promotion) this.arguments.get("promo"));
        }
        return bundle;
    }

    /**
     * Collects the arguments a screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(Cart.Promotion promo) {
            this.arguments.put("promo", promo);
        }

        public BonusesChooserFragmentArgs build() {
            BonusesChooserFragmentArgs args = new BonusesChooserFragmentArgs();
            // putAll copies the map entries into the new instance, but the Promotion object itself
            // is shared, not copied.
            args.arguments.putAll(this.arguments);
            return args;
        }
    }
}
