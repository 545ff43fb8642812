/*
 * Turns the navigation Bundle of the instruction and certificate sheet into its one required
 * argument, a ProductDescription, kept in a name-keyed map that getProductDescription reads back
 * with a cast.
 */
package app.product.description;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import ru.pelvelor.eldo.domain.model.product.ProductDescription;

/**
 * Arguments of the instruction and certificate sheet: the product's description with its document links.
 */
public class ProductDescriptionFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static ProductDescriptionFragmentArgs fromBundle(Bundle bundle) {
        ProductDescriptionFragmentArgs args = new ProductDescriptionFragmentArgs();
        // The class loader is set before any read so the Bundle can restore the app's own classes
        // when it unpacks its values.
        bundle.setClassLoader(ProductDescriptionFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("productDescription")) {
            throw new IllegalArgumentException("Required argument \"productDescription\" is missing and does not have an android:defaultValue");
        }
        ProductDescription productDescription = (ProductDescription) bundle.get("productDescription");
        // Unlike the key check above, this rejects a key that is present but holds null; a value
        // of another type fails earlier, with ClassCastException at the cast.
        if (productDescription == null) {
            throw new IllegalArgumentException("Argument \"productDescription\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("productDescription", productDescription);
        return args;
    }

    public ProductDescription getProductDescription() {
        return (ProductDescription) this.arguments.get("productDescription");
    }
}
