/*
 * Immutable value pairing a store object with the list of positions tied to it. equals, hashCode
 * and toString are built from both fields in that order.
 */
package app.cart.usecase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.checkout.model.StoreObject;

public final class PositionalStore {
   public final StoreObject storeObject;
   public final List<StorePosition> positions;

   /**
    * Both arguments must be non-null. The list reference is stored as passed, so later changes the
    * caller makes to that list show through here.
    */
   public PositionalStore(StoreObject storeObject, List<StorePosition> positions) {
      Intrinsics.checkNotNullParameter(storeObject, "storeObject");
      Intrinsics.checkNotNullParameter(positions, "positions");
      this.storeObject = storeObject;
      this.positions = positions;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof PositionalStore) {
            PositionalStore store = (PositionalStore) other;
            // Equal only to another PositionalStore whose two fields are both equal. Positions
            // compare by List.equals, so their order matters.
            if (Intrinsics.areEqual(this.storeObject, store.storeObject) && Intrinsics.areEqual(this.positions, store.positions)) {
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
      StoreObject storeObject = this.storeObject;
      int positionsHash = 0;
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

      // Uses the usual multiplier of 31: for example, a storeObject hash of 2 and an empty
      // positions list (List hash 1) give 2 * 31 + 1 = 63.
      return storeObjectHash * 31 + positionsHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("PositionalStore(storeObject=");
      builder.append(this.storeObject);
      builder.append(", positions=");
      builder.append(this.positions);
      builder.append(")");
      return builder.toString();
   }
}
