/*
 * Bundles a cart, its detailed positions, an optional bonus account and an optional selected store
 * into one immutable value. equals, hashCode and toString all walk the same four fields in the
 * same order, so equal parts give equal objects and equal hashes.
 */
package app.cart.usecase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.user.account.UserBonusAccount;

import ru.pelvelor.eldo.domain.model.cart.Cart;
import ru.pelvelor.eldo.domain.model.cart.DetailedCartPosition;
import ru.pelvelor.eldo.domain.model.region.ShopDetails;

public final class CartInfo {
  public final Cart cart;
  public final List<DetailedCartPosition> detailedPositions;
  public final UserBonusAccount bonuses;
  public final ShopDetails selectedStore;

  public CartInfo(Cart cart,
                  List<DetailedCartPosition> detailedPositions,
                  UserBonusAccount bonuses,
                  ShopDetails selectedStore) {
    super();
    // Only cart and detailedPositions are checked; a null in either throws before any field is
    // assigned.
    Intrinsics.checkNotNullParameter(cart, "cart");
    Intrinsics.checkNotNullParameter(detailedPositions, "detailedPositions");
    this.cart = cart;
    this.detailedPositions = detailedPositions;
    this.bonuses = bonuses;
    this.selectedStore = selectedStore;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof CartInfo) {
        CartInfo that = (CartInfo) other;
        // Every field must match through null-safe Intrinsics.areEqual; the list compares by its
        // own equals.
        if (Intrinsics.areEqual(this.cart, that.cart) && Intrinsics.areEqual(this.detailedPositions, that.detailedPositions)
            && Intrinsics.areEqual(this.bonuses, that.bonuses)
            && Intrinsics.areEqual(this.selectedStore, that.selectedStore)) {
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
    Cart cart = this.cart;
    // Field hashes a, b, c, d combine as ((a*31+b)*31+c)*31+d with int wraparound; e.g. 1, 2, 3, 4
    // give 31, then 1023, then 31806 and finally 31810.
    int result = (cart != null ? cart.hashCode() : 0) * 31;
    List<DetailedCartPosition> detailedPositions = this.detailedPositions;
    result = (result + (detailedPositions != null ? detailedPositions.hashCode() : 0)) * 31;
    UserBonusAccount bonuses = this.bonuses;
    // A null bonuses or selectedStore adds 0 at its step.
    result = (result + (bonuses != null ? bonuses.hashCode() : 0)) * 31;
    ShopDetails selectedStore = this.selectedStore;
    return result + (selectedStore != null ? selectedStore.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("CartInfo(cart=");
    builder.append(this.cart);
    builder.append(", detailedPositions=");
    builder.append(this.detailedPositions);
    builder.append(", bonuses=");
    builder.append(this.bonuses);
    builder.append(", selectedStore=");
    builder.append(this.selectedStore);
    builder.append(")");
    return builder.toString();
  }
}
