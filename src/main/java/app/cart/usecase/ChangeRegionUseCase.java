/*
 * Asks CartApi to move a cart to another region. run forwards the ChangeRegionQuery and the
 * caller's continuation to changeRegion and returns what that call returns. The query carries an
 * optional anonymous cart id and a required Region.
 */
package app.cart.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.checkout.model.CartUserIds;
import app.network.api.CartApi;

import ru.pelvelor.eldo.domain.model.region.Region;
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

/**
 * Passes the query to cartRepository.changeRegion and returns that call's result as is.
 */
public final class ChangeRegionUseCase extends BaseDeferredUseCase<CartUserIds, ChangeRegionUseCase.ChangeRegionQuery> {
  public final CartApi cartRepository;

  @Override
  public Object run(ChangeRegionQuery params, Continuation<? super CartUserIds> $completion) {
    // A null query throws IllegalArgumentException and changeRegion is not called.
    if (params != null) {
      ChangeRegionQuery cartId = params;
      return this.cartRepository.changeRegion(cartId, $completion);
    } else {
      throw new IllegalArgumentException("Invalid params");
    }
  }

  public ChangeRegionUseCase(CartApi cartRepository) {
    super();
    Intrinsics.checkNotNullParameter(cartRepository, "cartRepository");
    this.cartRepository = cartRepository;
  }

  public static final class ChangeRegionQuery {
    public final String anonymousCartId;
    public final Region region;

    public ChangeRegionQuery(String anonymousCartId, Region region) {
      super();
      // region is checked for null; anonymousCartId is not.
      Intrinsics.checkNotNullParameter(region, "region");
      this.anonymousCartId = anonymousCartId;
      this.region = region;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ChangeRegionQuery) {
          ChangeRegionQuery that = (ChangeRegionQuery)other;
          // Region equality is whatever Region.equals defines, reached through
          // Intrinsics.areEqual, which also treats two null ids as equal.
          if (Intrinsics.areEqual(this.anonymousCartId, that.anonymousCartId) && Intrinsics.areEqual(this.region, that.region)) {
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
      String anonymousCartId = this.anonymousCartId;
      // With a null id the first term is 0 and the hash equals the region's hash; an id hashing to
      // 3 and a region hashing to 4 give 3*31+4 = 97.
      int result = (anonymousCartId != null ? anonymousCartId.hashCode() : 0) * 31;
      Region region = this.region;
      return result + (region != null ? region.hashCode() : 0);
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Shows both fields in declaration order.
      builder.append("ChangeRegionQuery(anonymousCartId=");
      builder.append(this.anonymousCartId);
      builder.append(", region=");
      builder.append(this.region);
      builder.append(")");
      return builder.toString();
    }
  }
}
