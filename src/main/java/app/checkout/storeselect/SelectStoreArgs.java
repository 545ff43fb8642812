/*
 * Holds the navigation arguments of the store-selection screen, a single required isCheckout flag
 * kept in a HashMap. Instances come from fromBundle when the screen opens or from Builder when
 * navigating to it, and toBundle writes the flag back under the same key.
 */
package app.checkout.storeselect;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectStoreArgs implements NavArgs {
   public final HashMap arguments;

   public SelectStoreArgs() {
      this.arguments = new HashMap();
   }

   /**
    * The map is copied, so later changes to the caller's map, such as a Builder's, do not reach
    * this instance.
    */
   public SelectStoreArgs(HashMap arguments) {
      HashMap map = new HashMap();
      this.arguments = map;
      map.putAll(arguments);
   }

   public static SelectStoreArgs fromBundle(Bundle bundle) {
      SelectStoreArgs args = new SelectStoreArgs();
      bundle.setClassLoader(SelectStoreArgs.class.getClassLoader());
      // A bundle without the key throws, since the flag has no default value.
      if (bundle.containsKey("isCheckout")) {
         boolean isCheckout = bundle.getBoolean("isCheckout");
         args.arguments.put("isCheckout", isCheckout);
         return args;
      } else {
         throw new IllegalArgumentException("Required argument \"isCheckout\" is missing and does not have an android:defaultValue");
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && SelectStoreArgs.class == other.getClass()) {
         SelectStoreArgs that = (SelectStoreArgs)other;
         // Two instances are equal when both have or both lack the key and their flags match.
         return this.arguments.containsKey("isCheckout") != that.arguments.containsKey("isCheckout") ? false : this.isCheckout() == that.isCheckout();
      } else {
         return false;
      }
   }

   public boolean isCheckout() {
      // Unboxing needs the key to be present; an instance from the no-arg constructor has none, so
      // this call throws NullPointerException.
      return (Boolean)this.arguments.get("isCheckout");
   }

   @Override
   public int hashCode() {
      byte checkoutHash;
      if (this.isCheckout()) {
         checkoutHash = 1;
      } else {
         checkoutHash = 0;
      }

      // Gives 32 when the flag is true and 31 when it is false.
      return 31 + checkoutHash;
   }

   public Bundle toBundle() {
      Bundle bundle = new Bundle();
      // Only a key that is present is written, so an empty instance yields an empty bundle.
      if (this.arguments.containsKey("isCheckout")) {
         bundle.putBoolean("isCheckout", (Boolean)this.arguments.get("isCheckout"));
      }

      return bundle;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("SelectStoreFragmentArgs{isCheckout=");
      builder.append(this.isCheckout());
      builder.append("}");
      return builder.toString();
   }

   /**
    * Collects the arguments a screen is opened with; build() copies them into the arguments.
    */
   public static class Builder {
      private final HashMap arguments = new HashMap();

      public Builder(boolean isCheckout) {
         this.arguments.put("isCheckout", isCheckout);
      }

      public SelectStoreArgs build() {
         return new SelectStoreArgs(this.arguments);
      }
   }
}
