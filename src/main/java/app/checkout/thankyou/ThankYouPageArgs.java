/*
 * Carries the thank-you screen's navigation arguments in a name-keyed HashMap: order number,
 * detailed cart positions, bonus total, pay type, cheque delivery type, selected credentials and
 * handover type. fromBundle reads each key from the incoming Bundle, rejects missing required keys
 * and, for three of them, null values, then stores what it read; the typed getters cast entries
 * back out. equals and hashCode combine every argument, so two instances with the same values
 * match, with the positions array compared by content.
 */
package app.checkout.thankyou;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import ru.pelvelor.eldo.domain.model.cart.Cart;
import ru.pelvelor.eldo.domain.model.cart.DetailedCartPosition;

public class ThankYouPageArgs implements NavArgs {
    public final HashMap arguments;

    /**
     * Starts with an empty map; fromBundle fills it, and until their keys are set, the getters for
     * the long and int arguments throw NullPointerException on unboxing.
     */
    public ThankYouPageArgs() {
        arguments = new HashMap();
    }

    /**
     * Copies the given entries, so the caller's map can change afterwards without affecting these
     * arguments.
     */
    public ThankYouPageArgs(HashMap argumentsMap) {
        HashMap map = new HashMap();
        arguments = map;
        map.putAll(argumentsMap);
    }

    public static ThankYouPageArgs fromBundle(Bundle bundle) {
        ThankYouPageArgs args = new ThankYouPageArgs();
        // The class loader is set before any read, so the parcelable and serializable cart values
        // can be rebuilt from the bundle.
        bundle.setClassLoader(ThankYouPageArgs.class.getClassLoader());
        long orderNumber;
        // The order number has no default, so a bundle without it is rejected at once.
        if (bundle.containsKey("orderNumber")) {
            orderNumber = bundle.getLong("orderNumber");
            args.arguments.put("orderNumber", orderNumber);
        } else {
            throw new IllegalArgumentException("Required argument \"orderNumber\" is missing and does not have an android:defaultValue");
        }

        DetailedCartPosition[] positions;
        if (bundle.containsKey("detailedPositions")) {
            // Bundle returns a Parcelable array, which cannot be cast to DetailedCartPosition[],
            // so the elements are copied into a new typed array; an element of another type makes
            // System.arraycopy throw ArrayStoreException.
            Parcelable[] parcelables = bundle.getParcelableArray("detailedPositions");
            if (parcelables != null) {
                positions = new DetailedCartPosition[parcelables.length];
                System.arraycopy(parcelables, 0, positions, 0, parcelables.length);
            } else {
                positions = null;
            }

            // A key that maps to null is rejected separately from a key that is missing.
            if (positions == null) {
                throw new IllegalArgumentException("Argument \"detailedPositions\" is marked as non-null but was passed a null value.");
            }

            args.arguments.put("detailedPositions", positions);
        } else {
            throw new IllegalArgumentException("Required argument \"detailedPositions\" is missing and does not have an android:defaultValue");
        }

        int totalBonusAmount;
        // This is the one optional argument: a missing key stores 0, so for example a bundle
        // without it gives getTotalBonusAmount() == 0.
        if (bundle.containsKey("totalBonusAmount")) {
            totalBonusAmount = bundle.getInt("totalBonusAmount");
            args.arguments.put("totalBonusAmount", totalBonusAmount);
        } else {
            args.arguments.put("totalBonusAmount", 0);
        }

        if (bundle.containsKey("payType")) {
            Cart.PayType payType;
            // The check is on the class itself, not the value, so it gives the same answer on
            // every call and throws only if PayType is neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(Cart.PayType.class) && !Serializable.class.isAssignableFrom(Cart.PayType.class)) {
                throw new UnsupportedOperationException(new StringBuilder().append(Cart.PayType.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
            }

            // bundle.get returns an untyped Object, so the value is cast; a null value is then
            // rejected.
            payType = (Cart.PayType)bundle.get("payType");
            if (payType == null) {
                throw new IllegalArgumentException("Argument \"payType\" is marked as non-null but was passed a null value.");
            }

            args.arguments.put("payType", payType);
        } else {
            throw new IllegalArgumentException("Required argument \"payType\" is missing and does not have an android:defaultValue");
        }

        Cart.ChequeDeliveryType chequeDeliveryType;
        if (bundle.containsKey("chequeDeliveryType")) {
            if (!Parcelable.class.isAssignableFrom(Cart.ChequeDeliveryType.class) && !Serializable.class.isAssignableFrom(Cart.ChequeDeliveryType.class)) {
                throw new UnsupportedOperationException(new StringBuilder().append(Cart.ChequeDeliveryType.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
            }

            // Unlike payType and handoverType, a null chequeDeliveryType is accepted and stored,
            // and equals and hashCode handle it as null.
            chequeDeliveryType = (Cart.ChequeDeliveryType)bundle.get("chequeDeliveryType");
            args.arguments.put("chequeDeliveryType", chequeDeliveryType);
        } else {
            throw new IllegalArgumentException("Required argument \"chequeDeliveryType\" is missing and does not have an android:defaultValue");
        }

        String selectedCredentials;
        if (bundle.containsKey("selectedCredentials")) {
            // getString may return null for a key that holds null; the value is stored as read.
            selectedCredentials = bundle.getString("selectedCredentials");
            args.arguments.put("selectedCredentials", selectedCredentials);
        } else {
            throw new IllegalArgumentException("Required argument \"selectedCredentials\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("handoverType")) {
            Cart.HandoverType handoverType;
            if (!Parcelable.class.isAssignableFrom(Cart.HandoverType.class) && !Serializable.class.isAssignableFrom(Cart.HandoverType.class)) {
                throw new UnsupportedOperationException(new StringBuilder().append(Cart.HandoverType.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
            }

            handoverType = (Cart.HandoverType)bundle.get("handoverType");
            if (handoverType == null) {
                throw new IllegalArgumentException("Argument \"handoverType\" is marked as non-null but was passed a null value.");
            }

            args.arguments.put("handoverType", handoverType);
        } else {
            throw new IllegalArgumentException("Required argument \"handoverType\" is missing and does not have an android:defaultValue");
        }

        // When this returns, all seven keys are present.
        return args;
    }

    public Cart.ChequeDeliveryType getChequeDeliveryType() {
        return (Cart.ChequeDeliveryType)arguments.get("chequeDeliveryType");
    }

    public DetailedCartPosition[] getDetailedPositions() {
        return (DetailedCartPosition[])arguments.get("detailedPositions");
    }

    public Cart.HandoverType getHandoverType() {
        return (Cart.HandoverType)arguments.get("handoverType");
    }

    /**
     * Unboxes the stored Long; fromBundle always sets it, but the empty constructor does not.
     */
    public long getOrderNumber() {
        return (Long)arguments.get("orderNumber");
    }

    public Cart.PayType getPayType() {
        return (Cart.PayType)arguments.get("payType");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && ThankYouPageArgs.class == other.getClass()) {
            ThankYouPageArgs that = (ThankYouPageArgs)other;
            // Each argument is compared in two steps, first whether both maps hold the key, then
            // the value; the first mismatch returns false.
            if (arguments.containsKey("orderNumber") != that.arguments.containsKey("orderNumber")) {
                return false;
            } else if (getOrderNumber() != that.getOrderNumber()) {
                return false;
            } else if (arguments.containsKey("detailedPositions") != that.arguments.containsKey("detailedPositions")) {
                return false;
            } else if (!Arrays.equals(getDetailedPositions(), that.getDetailedPositions())) {
                return false;
            } else if (arguments.containsKey("totalBonusAmount") != that.arguments.containsKey("totalBonusAmount")) {
                return false;
            } else if (getTotalBonusAmount() != that.getTotalBonusAmount()) {
                return false;
            } else if (arguments.containsKey("payType") != that.arguments.containsKey("payType")) {
                return false;
            } else if (getPayType() != null ? !getPayType().equals(that.getPayType()) : that.getPayType() != null) {
                return false;
            } else if (arguments.containsKey("chequeDeliveryType") != that.arguments.containsKey("chequeDeliveryType")) {
                return false;
            } else if (getChequeDeliveryType() != null ? !getChequeDeliveryType().equals(that.getChequeDeliveryType()) : that.getChequeDeliveryType() != null) {
                return false;
            } else if (arguments.containsKey("selectedCredentials") != that.arguments.containsKey("selectedCredentials")) {
                return false;
            } else if (getSelectedCredentials() != null ? !getSelectedCredentials().equals(that.getSelectedCredentials()) : that.getSelectedCredentials() != null) {
                return false;
            } else if (arguments.containsKey("handoverType") != that.arguments.containsKey("handoverType")) {
                return false;
            } else {
                return getHandoverType() != null ? getHandoverType().equals(that.getHandoverType()) : that.getHandoverType() == null;
            }
        } else {
            return false;
        }
    }

    public String getSelectedCredentials() {
        return (String)arguments.get("selectedCredentials");
    }

    public int getTotalBonusAmount() {
        return (Integer)arguments.get("totalBonusAmount");
    }

    @Override
    public int hashCode() {
        // Folds the arguments in declaration order with multiplier 31, starting from 31; the long
        // order number is reduced to an int by xoring its high and low halves, so order number 5
        // contributes 5 and the running value is 36 before the next term.
        return (((((((31 + (int)(getOrderNumber() ^ getOrderNumber() >>> 32)) * 31 + Arrays.hashCode(getDetailedPositions())) * 31 + getTotalBonusAmount()) * 31 + (getPayType() != null ? getPayType().hashCode() : 0)) * 31 + (getChequeDeliveryType() != null ? getChequeDeliveryType().hashCode() : 0)) * 31 + (getSelectedCredentials() != null ? getSelectedCredentials().hashCode() : 0)) * 31 + (getHandoverType() != null ? getHandoverType().hashCode() : 0));
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ThankYouPageFragmentArgs{orderNumber=");
        builder.append(getOrderNumber());
        builder.append(", detailedPositions=");
        // The array is appended with its default toString, a type and identity hash, not its
        // elements.
        builder.append(getDetailedPositions());
        builder.append(", totalBonusAmount=");
        builder.append(getTotalBonusAmount());
        builder.append(", payType=");
        builder.append(getPayType());
        builder.append(", chequeDeliveryType=");
        builder.append(getChequeDeliveryType());
        builder.append(", selectedCredentials=");
        builder.append(getSelectedCredentials());
        builder.append(", handoverType=");
        builder.append(getHandoverType());
        builder.append("}");
        return builder.toString();
    }
}
