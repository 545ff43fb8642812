/*
 * Carries the single navigation argument of the instruction and certificate bottom sheet, a
 * required non-null ProductDescription, in a raw HashMap. fromBundle first checks that the type
 * can travel in a Bundle, then reads, validates and stores the value. The getter casts it back,
 * and equals, hashCode and toString go through the getter.
 */
package app.shop.client.presentation.product.description;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.pelvelor.eldo.domain.model.product.ProductDescription;

public class InstructionCertificateBottomSheetFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public InstructionCertificateBottomSheetFragmentArgs() {
    }

    /**
     * Copies the given map, so later changes to the caller's map do not affect this instance.
     */
    public InstructionCertificateBottomSheetFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static InstructionCertificateBottomSheetFragmentArgs fromBundle(Bundle bundle) {
        InstructionCertificateBottomSheetFragmentArgs returnValue = new InstructionCertificateBottomSheetFragmentArgs();
        bundle.setClassLoader(InstructionCertificateBottomSheetFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("productDescription")) {
            ProductDescription productDescription;
            // This check runs on the class itself, not on the stored value. If ProductDescription
            // implemented neither Parcelable nor Serializable, every call with the key present
            // would throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(ProductDescription.class) || Serializable.class.isAssignableFrom(ProductDescription.class)) {
                // Bundle.get returns an untyped value, and the cast throws ClassCastException if a
                // different type was stored under this key.
                productDescription = (ProductDescription) bundle.get("productDescription");
                // A key that is present but holds null is rejected like a missing key, with its
                // own message.
                if (productDescription != null) {
                    returnValue.arguments.put("productDescription", productDescription);
                } else {
                    throw new IllegalArgumentException("Argument \"productDescription\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(ProductDescription.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"productDescription\" is missing and does not have an android:defaultValue");
        }
        return returnValue;
    }

    public ProductDescription getProductDescription() {
        return (ProductDescription) this.arguments.get("productDescription");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && InstructionCertificateBottomSheetFragmentArgs.class == object.getClass()) {
                InstructionCertificateBottomSheetFragmentArgs that = (InstructionCertificateBottomSheetFragmentArgs) object;
                // Presence is compared first, because an absent key and a stored null both read as
                // null through the getter.
                if (this.arguments.containsKey("productDescription") != that.arguments.containsKey("productDescription")) {
                    return false;
                }
                // Delegates to ProductDescription.equals, so two args match only as far as that
                // class defines equality.
                if (getProductDescription() != null ? !getProductDescription().equals(that.getProductDescription()) : that.getProductDescription() != null) {
                    return false;
                }
                return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Gives 31 * 1 plus the description's hash, or 31 when the description is null.
        result = 31 * result + (getProductDescription() != null ? getProductDescription().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "InstructionCertificateBottomSheetFragmentArgs{"
                + "productDescription=" + getProductDescription()
                + "}";
    }
}
