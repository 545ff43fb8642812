/*
 * Holds the two navigation arguments of a cheque-delivery bottom sheet, email and phone, in a
 * string-keyed map. The map is filled from a Bundle by fromBundle. fromBundle is the only path
 * that checks values: both keys must be present and non-null, or it throws
 * IllegalArgumentException. The map constructor copies whatever it is given without checks. The
 * getters cast entries back to String, and equals, hashCode and toString build on them, so two
 * instances with the same email and phone compare equal.
 */
package app.checkout.chequedelivery;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChequeDeliveryBottomSheetFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names "email" and "phone" and values are Strings. The map is public
     * and mutable, so entries put here directly skip the checks in fromBundle.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Copies the entries of argumentsMap, so later changes to that map do not reach this instance.
     */
    public ChequeDeliveryBottomSheetFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public ChequeDeliveryBottomSheetFragmentArgs() {
    }

    @NonNull
    public static ChequeDeliveryBottomSheetFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ChequeDeliveryBottomSheetFragmentArgs __args = new ChequeDeliveryBottomSheetFragmentArgs();
        // Bundle reads after this line resolve classes through this app's class loader.
        bundle.setClassLoader(ChequeDeliveryBottomSheetFragmentArgs.class.getClassLoader());
        // A missing key and a present key with a null value both throw, so an instance returned
        // from here always holds non-null email and phone.
        if (bundle.containsKey("email")) {
            String email;
            email = bundle.getString("email");
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
            __args.arguments.put("email", email);
        } else {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("phone")) {
            String phone;
            phone = bundle.getString("phone");
            if (phone == null) {
                throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
            }
            __args.arguments.put("phone", phone);
        } else {
            throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
        }
        return __args;
    }

    @NonNull
    public String getEmail() {
        // Casts the stored value, so a non-String put under this key through the map constructor
        // throws ClassCastException here.
        return (String) arguments.get("email");
    }

    @NonNull
    public String getPhone() {
        return (String) arguments.get("phone");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ChequeDeliveryBottomSheetFragmentArgs.class != object.getClass()) {
            return false;
        }
        ChequeDeliveryBottomSheetFragmentArgs that = (ChequeDeliveryBottomSheetFragmentArgs) object;
        // A missing key and a key mapped to null both make getEmail() return null, so key presence
        // is compared first to tell them apart.
        if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
            return false;
        }
        if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
            return false;
        }
        if (arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
            return false;
        }
        if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Key presence is not hashed, which stays consistent with equals because equal instances
        // also have equal getter values.
        result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
        result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ChequeDeliveryBottomSheetFragmentArgs{"
                + "email=" + getEmail()
                + ", phone=" + getPhone()
                + "}";
    }
}
