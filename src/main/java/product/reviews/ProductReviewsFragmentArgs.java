/*
 * Holds the navigation arguments of the product reviews screen in a HashMap under the keys
 * position, productId, totalReviews and productName. fromBundle fills the map from a Bundle,
 * defaulting position to 0 and requiring the other three. Builder fills it the same way for
 * callers that navigate to the screen, and toBundle writes back whichever keys are present. The
 * typed getters unbox straight from the map, so they expect each key to be set, which both
 * fromBundle and Builder ensure.
 */
package product.reviews;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProductReviewsFragmentArgs implements NavArgs {
    public final HashMap arguments;

    /**
     * Copies the map, so a Builder that is reused after build() does not alter earlier instances.
     */
    public ProductReviewsFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    public ProductReviewsFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static ProductReviewsFragmentArgs fromBundle(Bundle bundle) {
        ProductReviewsFragmentArgs productReviewsFragmentArgs = new ProductReviewsFragmentArgs();
        bundle.setClassLoader(ProductReviewsFragmentArgs.class.getClassLoader());
        // position is optional: when the key is absent it becomes 0, the same default the Builder
        // sets.
        if (bundle.containsKey("position")) {
            productReviewsFragmentArgs.arguments.put("position", Integer.valueOf(bundle.getInt("position")));
        } else {
            productReviewsFragmentArgs.arguments.put("position", 0);
        }
        // Required keys are checked in the order productId, totalReviews, productName. The first
        // missing key throws an IllegalArgumentException that names it, and a null productName is
        // also rejected.
        if (bundle.containsKey("productId")) {
            productReviewsFragmentArgs.arguments.put("productId", Long.valueOf(bundle.getLong("productId")));
            if (bundle.containsKey("totalReviews")) {
                productReviewsFragmentArgs.arguments.put("totalReviews", Integer.valueOf(bundle.getInt("totalReviews")));
                if (!bundle.containsKey("productName")) {
                    throw new IllegalArgumentException("Required argument \"productName\" is missing and does not have an android:defaultValue");
                } else if (bundle.getString("productName") != null) {
                    productReviewsFragmentArgs.arguments.put("productName", bundle.getString("productName"));
                    return productReviewsFragmentArgs;
                } else {
                    throw new IllegalArgumentException("Argument \"productName\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"totalReviews\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Unboxes the stored Integer. On an instance whose map lacks the key, as one made with the
     * no-argument constructor, this throws a NullPointerException.
     */
    public int getPosition() {
        return ((Integer) this.arguments.get("position")).intValue();
    }

    public long getProductId() {
        return ((Long) this.arguments.get("productId")).longValue();
    }

    public String getProductName() {
        return (String) this.arguments.get("productName");
    }

    public int getTotalReviews() {
        return ((Integer) this.arguments.get("totalReviews")).intValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ProductReviewsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ProductReviewsFragmentArgs productReviewsFragmentArgs = (ProductReviewsFragmentArgs) obj;
        // Checks each key's presence before its value, in field order; the first mismatch returns
        // false.
        if (this.arguments.containsKey("position") != productReviewsFragmentArgs.arguments.containsKey("position") || getPosition() != productReviewsFragmentArgs.getPosition() || this.arguments.containsKey("productId") != productReviewsFragmentArgs.arguments.containsKey("productId") || getProductId() != productReviewsFragmentArgs.getProductId() || this.arguments.containsKey("totalReviews") != productReviewsFragmentArgs.arguments.containsKey("totalReviews") || getTotalReviews() != productReviewsFragmentArgs.getTotalReviews() || this.arguments.containsKey("productName") != productReviewsFragmentArgs.arguments.containsKey("productName")) {
            return false;
        }
        return getProductName() != null ? getProductName().equals(productReviewsFragmentArgs.getProductName()) : productReviewsFragmentArgs.getProductName() == null;
    }

    public int hashCode() {
        // Uses the standard 31-multiplier combination, with productId folded to an int by XORing
        // its high and low 32 bits. Example: position 0, productId 5, totalReviews 3 and
        // productName null give ((31*31+5)*31+3)*31 = 928419.
        return ((((((getPosition() + 31) * 31) + ((int) (getProductId() ^ (getProductId() >>> 32)))) * 31) + getTotalReviews()) * 31) + (getProductName() != null ? getProductName().hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ProductReviewsFragmentArgs{position=");
        sb.append(getPosition());
        sb.append(", productId=");
        sb.append(getProductId());
        sb.append(", totalReviews=");
        sb.append(getTotalReviews());
        sb.append(", productName=");
        sb.append(getProductName());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Writes only the keys present in the map.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("position")) {
            bundle.putInt("position", ((Integer) this.arguments.get("position")).intValue());
        }
        if (this.arguments.containsKey("productId")) {
            bundle.putLong("productId", ((Long) this.arguments.get("productId")).longValue());
        }
        if (this.arguments.containsKey("totalReviews")) {
            bundle.putInt("totalReviews", ((Integer) this.arguments.get("totalReviews")).intValue());
        }
        if (this.arguments.containsKey("productName")) {
            // putString accepts null, so a null productName is written here and later rejected by
            // fromBundle.
            bundle.putString("productName", (String) this.arguments.get("productName"));
        }
        return bundle;
    }

    /**
     * Collects the arguments a screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Sets all four keys, with position at 0, so build() always yields an instance whose
         * getters can unbox. productName is stored without a null check.
         */
        public Builder(long productId, int totalReviews, String productName) {
            this.arguments.put("position", 0);
            this.arguments.put("productId", productId);
            this.arguments.put("totalReviews", totalReviews);
            this.arguments.put("productName", productName);
        }

        /**
         * Overrides the default position and returns this, so calls can be chained before build().
         */
        public Builder setPosition(int position) {
            this.arguments.put("position", position);
            return this;
        }

        public ProductReviewsFragmentArgs build() {
            return new ProductReviewsFragmentArgs(this.arguments);
        }
    }
}
