/*
 * Models entries of the store list; StoreInfo wraps one Store and is the entry type that
 * StoreInfoClickListener reads when a row is tapped. Entries are values, equal when their stores
 * are equal.
 */
package app.checkout.storeitem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.cart.usecase.Store;

public abstract class StoreInfoItem {
  /**
   * Construction goes only through subclasses, which pass null for the unused marker.
   */
  public StoreInfoItem(DefaultConstructorMarker marker) {}

  public static final class StoreInfo extends StoreInfoItem {
    public final Store store;

    public StoreInfo(Store store) {
      super(null);
      this.store = store;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof StoreInfoItem.StoreInfo) {
          StoreInfoItem.StoreInfo info = (StoreInfoItem.StoreInfo)other;
          if (Intrinsics.areEqual(this.store, info.store)) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    @Override
    public int hashCode() {
      Store value = this.store;
      int hash;
      // A null store hashes to 0, in line with the null-safe equals via Intrinsics.areEqual.
      if (value != null) {
        hash = value.hashCode();
      } else {
        hash = 0;
      }

      return hash;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder("StoreInfo(store=");
      builder.append(this.store);
      builder.append(")");
      return builder.toString();
    }
  }
}
