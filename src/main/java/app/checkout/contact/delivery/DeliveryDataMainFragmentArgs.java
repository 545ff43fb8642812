/*
 * Holds the optional contact and address data passed to the main delivery-data screen, in a
 * string-keyed map. fromBundle fills that map from a Bundle. clientContactData and
 * addressContactData both default to null when their key is absent, so neither is required. The
 * getters cast entries back to Cart.Contacts and Cart.Address. equals, hashCode and toString are
 * built on the getters, so instances are equal when key presence and values both match.
 */
package app.checkout.contact.delivery;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.pelvelor.eldo.domain.model.cart.Cart;

public class DeliveryDataMainFragmentArgs implements NavArgs {
   public final HashMap arguments = new HashMap();

   public DeliveryDataMainFragmentArgs() {
   }

   @NonNull
   public static DeliveryDataMainFragmentArgs fromBundle(@NonNull Bundle bundle) {
      DeliveryDataMainFragmentArgs __args = new DeliveryDataMainFragmentArgs();
      // Must precede bundle.get so Parcelable or Serializable app classes such as Cart.Contacts
      // can be restored.
      bundle.setClassLoader(DeliveryDataMainFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("clientContactData")) {
         // Checks at run time that the type can live in a Bundle. Enums pass because every Java
         // enum is Serializable.
         if (!Parcelable.class.isAssignableFrom(Cart.Contacts.class) && !Serializable.class.isAssignableFrom(Cart.Contacts.class)) {
            throw new UnsupportedOperationException(Cart.Contacts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         // The value is cast without a type check, so another type under this key throws
         // ClassCastException. A key present with a null value stays null.
         Cart.Contacts clientContactData = (Cart.Contacts)bundle.get("clientContactData");
         __args.arguments.put("clientContactData", clientContactData);
      } else {
         // An absent key is stored as an explicit null entry, so every instance from fromBundle
         // contains both keys, and equals between such instances compares values only.
         __args.arguments.put("clientContactData", null);
      }

      if (bundle.containsKey("addressContactData")) {
         if (!Parcelable.class.isAssignableFrom(Cart.Address.class) && !Serializable.class.isAssignableFrom(Cart.Address.class)) {
            throw new UnsupportedOperationException(Cart.Address.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         Cart.Address addressContactData = (Cart.Address)bundle.get("addressContactData");
         __args.arguments.put("addressContactData", addressContactData);
      } else {
         __args.arguments.put("addressContactData", null);
      }

      return __args;
   }

   @Nullable
   public Cart.Address getAddressContactData() {
      return (Cart.Address)this.arguments.get("addressContactData");
   }

   @Nullable
   public Cart.Contacts getClientContactData() {
      return (Cart.Contacts)this.arguments.get("clientContactData");
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && DeliveryDataMainFragmentArgs.class == object.getClass()) {
         DeliveryDataMainFragmentArgs that = (DeliveryDataMainFragmentArgs)object;
         // Presence is checked before values because a missing key and a null entry both read as
         // null through the getters.
         if (this.arguments.containsKey("clientContactData") != that.arguments.containsKey("clientContactData")) {
            return false;
         } else if (this.getClientContactData() != null ? !this.getClientContactData().equals(that.getClientContactData()) : that.getClientContactData() != null) {
            return false;
         } else if (this.arguments.containsKey("addressContactData") != that.arguments.containsKey("addressContactData")) {
            return false;
         } else {
            return this.getAddressContactData() != null ? this.getAddressContactData().equals(that.getAddressContactData()) : that.getAddressContactData() == null;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int result = 1;
      // With both arguments null the result is 31 * (31 * 1 + 0) + 0 = 961.
      result = 31 * result + (this.getClientContactData() != null ? this.getClientContactData().hashCode() : 0);
      result = 31 * result + (this.getAddressContactData() != null ? this.getAddressContactData().hashCode() : 0);
      return result;
   }

   @Override
   public String toString() {
      return "DeliveryDataMainFragmentArgs{clientContactData=" + this.getClientContactData() + ", addressContactData=" + this.getAddressContactData() + "}";
   }

   /**
    * Keys missing from argumentsMap stay absent rather than null. equals therefore treats such an
    * instance as different from a fromBundle one with null entries.
    */
   public DeliveryDataMainFragmentArgs(HashMap argumentsMap) {
      this.arguments.putAll(argumentsMap);
   }
}
