/*
 * Holds the payment screen's arguments in a HashMap and moves them to and from a Bundle under the
 * keys orderNumber, orderId, url and orderPayId. fromBundle reads a Bundle, filling each missing
 * string key with null and failing when orderNumber is absent. toBundle writes the values back,
 * while the Builder and the four-value constructor fill the map directly. Equality, hash and
 * toString go through the getters, so they see only these four keys.
 */
package app.payment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PaymentFragmentArgs implements NavArgs {
    /**
     * Maps each key to its value: strings for url, orderId and orderPayId, and a boxed Long for
     * orderNumber. The getters cast on read, so a value of the wrong type fails only when it is
     * read.
     */
    public final HashMap arguments = new HashMap();
    
    /**
     * Leaves the map empty; fromBundle starts from here and then fills every key.
     */
    public PaymentFragmentArgs() {
        super();
    }

    /**
     * Puts all four keys, with orderNumber boxed to Long so that getOrderNumber can cast it back.
     */
    public PaymentFragmentArgs(long orderNumber, String orderId, String url, String orderPayId) {
        this.arguments.put("orderNumber", orderNumber);
        this.arguments.put("orderId", orderId);
        this.arguments.put("url", url);
        this.arguments.put("orderPayId", orderPayId);
    }
    
    /**
     * Used by Builder.build; putAll copies the entries into this object's own map.
     */
    private PaymentFragmentArgs(HashMap argumentsMap) {
        super();
        this.arguments.putAll(argumentsMap);
    }
    
    @android.annotation.SuppressLint(value = {"UnknownNullness"})
    @org.jetbrains.annotations.NotNull()
    public static PaymentFragmentArgs fromBundle(@org.jetbrains.annotations.NotNull()
    Bundle bundle) {
        PaymentFragmentArgs result = new PaymentFragmentArgs();
        bundle.setClassLoader(PaymentFragmentArgs.class.getClassLoader());
        // A missing string key is stored as null, so url, orderId and orderPayId are all present
        // in the map after fromBundle.
        if (bundle.containsKey("url")) {
            String url = bundle.getString("url");
            result.arguments.put("url", url);
        } else {
            result.arguments.put("url", null);
        }
        if (bundle.containsKey("orderId")) {
            String orderId = bundle.getString("orderId");
            result.arguments.put("orderId", orderId);
        } else {
            result.arguments.put("orderId", null);
        }
        if (bundle.containsKey("orderPayId")) {
            String orderPayId = bundle.getString("orderPayId");
            result.arguments.put("orderPayId", orderPayId);
        } else {
            result.arguments.put("orderPayId", null);
        }
        // orderNumber has no default: without it fromBundle throws IllegalArgumentException and
        // returns nothing.
        if (!bundle.containsKey("orderNumber")) {
            throw new IllegalArgumentException("Required argument \"orderNumber\" is missing and does not have an android:defaultValue");
        }
        long orderNumber = bundle.getLong("orderNumber");
        result.arguments.put("orderNumber", orderNumber);
        return result;
    }
    
    @androidx.annotation.Nullable()
    public String getUrl() {
        return (String) arguments.get("url");
    }
    
    @androidx.annotation.Nullable()
    public String getOrderId() {
        return (String) arguments.get("orderId");
    }
    
    @androidx.annotation.Nullable()
    public String getOrderPayId() {
        return (String) arguments.get("orderPayId");
    }
    
    public long getOrderNumber() {
        // Unboxes the stored Long, which fromBundle, the four-value constructor and the Builder
        // each put.
        return (Long) arguments.get("orderNumber");
    }
    
    @androidx.annotation.NonNull()
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Each string key is written even when it is absent from the map, as a null string, so the
        // Bundle always holds url, orderId and orderPayId.
        if (arguments.containsKey("url")) {
            bundle.putString("url", (String) arguments.get("url"));
        } else {
            bundle.putString("url", null);
        }
        if (arguments.containsKey("orderId")) {
            bundle.putString("orderId", (String) arguments.get("orderId"));
        } else {
            bundle.putString("orderId", null);
        }
        if (arguments.containsKey("orderPayId")) {
            bundle.putString("orderPayId", (String) arguments.get("orderPayId"));
        } else {
            bundle.putString("orderPayId", null);
        }
        // orderNumber is written only when present, and fromBundle rejects a Bundle without it.
        if (arguments.containsKey("orderNumber")) {
            bundle.putLong("orderNumber", (Long) arguments.get("orderNumber"));
        }
        return bundle;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            Class objectClass = object.getClass();
            // Compares exact classes, so a subclass instance never equals a PaymentFragmentArgs.
            // Then, for each key, both its presence and its value must match.
            if (PaymentFragmentArgs.class == objectClass) {
                PaymentFragmentArgs that = (PaymentFragmentArgs) object;
                if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
                    return false;
                }
                if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
                    return false;
                }
                if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
                    return false;
                }
                if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
                    return false;
                }
                if (arguments.containsKey("orderPayId") != that.arguments.containsKey("orderPayId")) {
                    return false;
                }
                if (getOrderPayId() != null ? !getOrderPayId().equals(that.getOrderPayId()) : that.getOrderPayId() != null) {
                    return false;
                }
                if (arguments.containsKey("orderNumber") != that.arguments.containsKey("orderNumber")) {
                    return false;
                }
                return getOrderNumber() == that.getOrderNumber();
            }
        }
        return false;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Starts from 31 + urlHash and folds in each later field as result * 31 + hash, with null
        // counting as 0. The long is folded to an int as n ^ (n >>> 32): orderNumber 7 adds 7,
        // while 2^32 + 1 gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        return ((((getUrl() != null ? getUrl().hashCode() : 0) + 31) * 31 + (getOrderId() != null ? getOrderId().hashCode() : 0)) * 31
                + (getOrderPayId() != null ? getOrderPayId().hashCode() : 0)) * 31 + (int) (getOrderNumber() ^ getOrderNumber() >>> 32);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public String toString() {
        return new StringBuilder("PaymentFragmentArgs{url=").append(getUrl()).append(", orderId=").append(getOrderId())
                .append(", orderPayId=").append(getOrderPayId()).append(", orderNumber=").append(getOrderNumber()).append("}").toString();
    }

    /**
     * Collects the arguments a screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        /**
         * The Builder keeps its own map; build copies it, so building twice gives two independent
         * objects.
         */
        private final HashMap arguments = new HashMap();

        public Builder(long orderNumber, String orderId, String url, String orderPayId) {
            this.arguments.put("orderNumber", orderNumber);
            this.arguments.put("orderId", orderId);
            this.arguments.put("url", url);
            this.arguments.put("orderPayId", orderPayId);
        }

        public PaymentFragmentArgs build() {
            return new PaymentFragmentArgs(this.arguments);
        }
    }
}
