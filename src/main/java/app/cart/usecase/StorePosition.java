/*
 * Immutable value describing one item line for a store, with a material number, a quantity and an
 * optional image URL. equals, hashCode and toString work field by field.
 */
package app.cart.usecase;

import kotlin.jvm.internal.Intrinsics;

public final class StorePosition {
   public final String materialNumber;
   public final int qty;
   public final String imageUrl;

   /**
    * materialNumber must be non-null and imageUrl may be null. qty is stored without any range
    * check, so zero or negative values pass.
    */
   public StorePosition(String materialNumber, int qty, String imageUrl) {
      Intrinsics.checkNotNullParameter(materialNumber, "materialNumber");
      this.materialNumber = materialNumber;
      this.qty = qty;
      this.imageUrl = imageUrl;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof StorePosition) {
            StorePosition position = (StorePosition) other;
            // Equal when material number, quantity and image URL all match, with two null URLs
            // counting as equal.
            if (Intrinsics.areEqual(this.materialNumber, position.materialNumber) && this.qty == position.qty && Intrinsics.areEqual(this.imageUrl, position.imageUrl)) {
               result = true;
            } else {
               result = false;
            }
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      String value = this.materialNumber;
      int imageUrlHash = 0;
      int materialNumberHash;
      if (value != null) {
         materialNumberHash = value.hashCode();
      } else {
         materialNumberHash = 0;
      }

      value = this.imageUrl;
      if (value != null) {
         imageUrlHash = value.hashCode();
      }

      // qty enters directly as an int. For example, material hash m, qty 2 and a null imageUrl
      // give (m * 31 + 2) * 31 = 961m + 62.
      return (materialNumberHash * 31 + this.qty) * 31 + imageUrlHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("StorePosition(materialNumber=");
      builder.append(this.materialNumber);
      builder.append(", qty=");
      builder.append(this.qty);
      builder.append(", imageUrl=");
      builder.append(this.imageUrl);
      builder.append(")");
      return builder.toString();
   }
}
