/*
 * Holds the navigation arguments of the new-review screen in one untyped map: productId and
 * topicId as required Longs and productName as a required non-null String. fromBundle rejects a
 * bundle that is missing any of the three or carries a null name. toBundle writes back whichever
 * keys the map has, and the getters, equals, hashCode and toString read the same map. The
 * constructors and Builder skip these checks, so a map lacking productId or topicId makes those
 * getters fail when they unbox.
 */
package app.product.newreview.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProductNewReviewFragmentArgs implements NavArgs {
    /**
     * Keys are productId, productName and topicId; the no-arg constructor leaves the map empty for
     * fromBundle to fill.
     */
    public final HashMap values;

    public ProductNewReviewFragmentArgs() {
        this.values = new HashMap();
    }

    /**
     * Copies the caller's entries without checking them, so a null productName from the Builder is
     * accepted here.
     */
    public ProductNewReviewFragmentArgs(HashMap arguments) {
        this.values = new HashMap();
        this.values.putAll(arguments);
    }

    public static ProductNewReviewFragmentArgs fromBundle(Bundle bundle) {
        ProductNewReviewFragmentArgs __result = new ProductNewReviewFragmentArgs();
        bundle.setClassLoader(ProductNewReviewFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("productId")) {
            throw new IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue");
        }
        long productId = bundle.getLong("productId");
        __result.values.put("productId", Long.valueOf(productId));
        if (!bundle.containsKey("productName")) {
            throw new IllegalArgumentException("Required argument \"productName\" is missing and does not have an android:defaultValue");
        }
        String productName = bundle.getString("productName");
        // getString returns null both for a stored null and for a value of another type, and
        // either case is rejected here.
        if (productName == null) {
            throw new IllegalArgumentException("Argument \"productName\" is marked as non-null but was passed a null value.");
        }
        __result.values.put("productName", productName);
        if (!bundle.containsKey("topicId")) {
            throw new IllegalArgumentException("Required argument \"topicId\" is missing and does not have an android:defaultValue");
        }
        // topicId needs no null check because getLong yields a primitive, which is 0 if the stored
        // value is not a long.
        __result.values.put("topicId", Long.valueOf(bundle.getLong("topicId")));
        return __result;
    }

    public long getProductId() {
        return ((Long) this.values.get("productId")).longValue();
    }

    public String getProductName() {
        return (String) this.values.get("productName");
    }

    public long getTopicId() {
        return ((Long) this.values.get("topicId")).longValue();
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Only keys present in the map are written, so a default-constructed instance gives an
        // empty bundle that fromBundle would reject.
        if (this.values.containsKey("productId")) {
            __result.putLong("productId", ((Long) this.values.get("productId")).longValue());
        }
        if (this.values.containsKey("productName")) {
            __result.putString("productName", (String) this.values.get("productName"));
        }
        if (this.values.containsKey("topicId")) {
            __result.putLong("topicId", ((Long) this.values.get("topicId")).longValue());
        }
        return __result;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ProductNewReviewFragmentArgs.class != object.getClass()) {
            return false;
        }
        ProductNewReviewFragmentArgs that = (ProductNewReviewFragmentArgs) object;
        if (this.values.containsKey("productId") != that.values.containsKey("productId") || getProductId() != that.getProductId() || this.values.containsKey("productName") != that.values.containsKey("productName")) {
            return false;
        }
        // Names are compared null-safely, and only when they match are the presence and value of
        // topicId checked.
        if (getProductName() == null ? that.getProductName() == null : getProductName().equals(that.getProductName())) {
            return this.values.containsKey("topicId") == that.values.containsKey("topicId") && getTopicId() == that.getTopicId();
        }
        return false;
    }

    public int hashCode() {
        // Example with productId 1, a null productName and topicId 2: (1 + 31) * 31 = 992, plus 0,
        // times 31 is 30752, plus 2 gives 30754.
        return ((((int) (getProductId() ^ (getProductId() >>> 32))) + 31) * 31 + (getProductName() != null ? getProductName().hashCode() : 0)) * 31 + ((int) (getTopicId() ^ (getTopicId() >>> 32)));
    }

    public String toString() {
        return new StringBuilder("ProductNewReviewFragmentArgs{productId=").append(getProductId()).append(", productName=").append(getProductName())
                .append(", topicId=").append(getTopicId()).append("}").toString();
    }

    /**
     * Collects the arguments a screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * productName is stored even if null, because the non-null rule is enforced only by
         * fromBundle.
         */
        public Builder(long productId, String productName, long topicId) {
            this.arguments.put("productId", productId);
            this.arguments.put("productName", productName);
            this.arguments.put("topicId", topicId);
        }

        public ProductNewReviewFragmentArgs build() {
            return new ProductNewReviewFragmentArgs(this.arguments);
        }
    }
}
