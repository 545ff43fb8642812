/*
 * Holds the navigation arguments for the payment type bottom sheet: the pay types on offer and the
 * one currently selected, both required and non-null. fromBundle checks them and copies them from
 * the bundle into a map keyed by argument name. The getters, equals, hashCode and toString then
 * read from that map. If either key is missing from the bundle, or holds null, fromBundle throws
 * IllegalArgumentException before returning.
 */
package app.feature.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import ru.pelvelor.eldo.domain.model.cart.Cart;

public class PaymentTypeBottomSheetFragmentArgs implements NavArgs {

    public final HashMap values = new HashMap();

    @SuppressWarnings("unchecked")
    public PaymentTypeBottomSheetFragmentArgs(HashMap argumentsMap) {
        // Copies the entries without the checks fromBundle makes, so a key that is not in the map
        // makes its getter return null.
        this.values.putAll(argumentsMap);
    }

    public PaymentTypeBottomSheetFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static PaymentTypeBottomSheetFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PaymentTypeBottomSheetFragmentArgs __result = new PaymentTypeBottomSheetFragmentArgs();
        // Sets the class loader so the bundle can rebuild Cart.PayType objects when it reads their
        // parcelled form.
        bundle.setClassLoader(PaymentTypeBottomSheetFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("payTypes")) {
            Cart.PayType[] payTypes;
            // The bundle returns a Parcelable[], so the elements are copied into a typed array.
            Parcelable[] __array = bundle.getParcelableArray("payTypes");
            if (__array != null) {
                payTypes = new Cart.PayType[__array.length];
                // System.arraycopy checks each element, so an element that is not a Cart.PayType
                // makes it throw ArrayStoreException.
                System.arraycopy(__array, 0, payTypes, 0, __array.length);
            } else {
                payTypes = null;
            }
            if (payTypes == null) {
                throw new IllegalArgumentException("Argument \"payTypes\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("payTypes", payTypes);
        } else {
            throw new IllegalArgumentException("Required argument \"payTypes\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("selectedPayType")) {
            Cart.PayType selectedPayType;
            // The untyped get is used only when Cart.PayType is Parcelable or Serializable;
            // otherwise the method throws UnsupportedOperationException. An enum passes the check
            // because every enum is Serializable.
            if (Parcelable.class.isAssignableFrom(Cart.PayType.class) || Serializable.class.isAssignableFrom(Cart.PayType.class)) {
                selectedPayType = (Cart.PayType) bundle.get("selectedPayType");
            } else {
                throw new UnsupportedOperationException(Cart.PayType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (selectedPayType == null) {
                throw new IllegalArgumentException("Argument \"selectedPayType\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("selectedPayType", selectedPayType);
        } else {
            throw new IllegalArgumentException("Required argument \"selectedPayType\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Cart.PayType[] getPayTypes() {
        return (Cart.PayType[]) values.get("payTypes");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Cart.PayType getSelectedPayType() {
        return (Cart.PayType) values.get("selectedPayType");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || PaymentTypeBottomSheetFragmentArgs.class != object.getClass()) {
            return false;
        }
        PaymentTypeBottomSheetFragmentArgs that = (PaymentTypeBottomSheetFragmentArgs) object;
        if (values.containsKey("payTypes") != that.values.containsKey("payTypes")) {
            return false;
        }
        // Arrays.equals compares element by element. Args built from distinct arrays that hold
        // equal pay types in the same order are therefore equal.
        if (!Arrays.equals(getPayTypes(), that.getPayTypes())) {
            return false;
        }
        if (values.containsKey("selectedPayType") != that.values.containsKey("selectedPayType")) {
            return false;
        }
        if (getSelectedPayType() != null ? !getSelectedPayType().equals(that.getSelectedPayType()) : that.getSelectedPayType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Arrays.hashCode also hashes by content, which keeps hashCode consistent with the
        // element-wise equals.
        result = 31 * result + Arrays.hashCode(getPayTypes());
        result = 31 * result + (getSelectedPayType() != null ? getSelectedPayType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PaymentTypeBottomSheetFragmentArgs{" +
                "payTypes=" + getPayTypes() +
                ", selectedPayType=" + getSelectedPayType() +
                "}";
    }
}
