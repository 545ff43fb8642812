/*
 * Models the rows of a store's goods list: StoreGoodsItem holds a url and a quantity, and
 * EllipsizeItem carries only a goods count. Both are value classes whose equals, hashCode and
 * toString are built from their fields, so rows with the same data compare equal.
 */
package app.checkout.storeitem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class StoreItem {
  public StoreItem(DefaultConstructorMarker marker) {}

  public static final class EllipsizeItem extends StoreItem {
    public final int goodsCount;

    public EllipsizeItem(int goodsCount) {
      super(null);
      this.goodsCount = goodsCount;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof StoreItem.EllipsizeItem) {
          StoreItem.EllipsizeItem item = (StoreItem.EllipsizeItem)other;
          if (this.goodsCount == item.goodsCount) {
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
      // The count itself serves as the hash, so equal counts always hash alike; for example, a
      // count of 4 hashes to 4.
      return this.goodsCount;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder("EllipsizeItem(goodsCount=");
      builder.append(this.goodsCount);
      builder.append(")");
      return builder.toString();
    }
  }

  public static final class StoreGoodsItem extends StoreItem {
    public final int qty;
    public final String url;

    /**
     * The constructor takes url before qty, the reverse of the order in which the fields are
     * declared.
     */
    public StoreGoodsItem(String url, int qty) {
      super(null);
      this.url = url;
      this.qty = qty;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof StoreItem.StoreGoodsItem) {
          StoreItem.StoreGoodsItem item = (StoreItem.StoreGoodsItem)other;
          // Items are equal only when both the url, compared null-safely, and the quantity match.
          if (Intrinsics.areEqual(this.url, item.url) && this.qty == item.qty) {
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
      String value = this.url;
      int hash;
      if (value != null) {
        hash = value.hashCode();
      } else {
        hash = 0;
      }

      // Combines the url hash times 31 plus qty; for example, a null url with qty 3 gives 0 * 31 +
      // 3 = 3.
      return hash * 31 + this.qty;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder("StoreGoodsItem(url=");
      builder.append(this.url);
      builder.append(", qty=");
      builder.append(this.qty);
      builder.append(")");
      return builder.toString();
    }
  }
}
