/*
 * Immutable value combining a shop's details, its store object and the positions tied to it. It
 * has the same shape as PositionalStore with ShopDetails added, and equals, hashCode and toString
 * use all three fields in declaration order.
 */
package app.cart.usecase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.checkout.model.StoreObject;
import ru.pelvelor.eldo.domain.model.region.ShopDetails;

public final class Store {
   public final ShopDetails details;
   public final StoreObject storeObject;
   public final List<StorePosition> positions;

   /**
    * All three arguments must be non-null. The list reference is kept as passed, so later changes
    * the caller makes to it show through.
    */
   public Store(ShopDetails details, StoreObject storeObject, List<StorePosition> positions) {
      Intrinsics.checkNotNullParameter(details, "details");
      Intrinsics.checkNotNullParameter(storeObject, "storeObject");
      Intrinsics.checkNotNullParameter(positions, "positions");
      this.details = details;
      this.storeObject = storeObject;
      this.positions = positions;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof Store) {
            Store store = (Store) other;
            // Equal only to another Store whose three fields are all equal. Positions compare by
            // List.equals, so their order matters.
            if (Intrinsics.areEqual(this.details, store.details) && Intrinsics.areEqual(this.storeObject, store.storeObject) && Intrinsics.areEqual(this.positions, store.positions)) {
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
      ShopDetails details = this.details;
      int positionsHash = 0;
      int detailsHash;
      if (details != null) {
         detailsHash = details.hashCode();
      } else {
         detailsHash = 0;
      }

      StoreObject storeObject = this.storeObject;
      int storeObjectHash;
      if (storeObject != null) {
         storeObjectHash = storeObject.hashCode();
      } else {
         storeObjectHash = 0;
      }

      List<StorePosition> positions = this.positions;
      if (positions != null) {
         positionsHash = positions.hashCode();
      }

      // Example: details hash 1, storeObject hash 2 and an empty positions list (hash 1) give (1 *
      // 31 + 2) * 31 + 1 = 1024.
      return (detailsHash * 31 + storeObjectHash) * 31 + positionsHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Store(details=");
      builder.append(this.details);
      builder.append(", storeObject=");
      builder.append(this.storeObject);
      builder.append(", positions=");
      builder.append(this.positions);
      builder.append(")");
      return builder.toString();
   }
}
