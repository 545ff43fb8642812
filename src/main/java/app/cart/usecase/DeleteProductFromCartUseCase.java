/*
 * Sends a product removal for a cart to CartApi, handing the whole DeleteProductFromCartQuery and
 * the caller's continuation to deleteProductFromCart. The query needs a product id. The anonymous
 * cart id and count are nullable, and a null count is kept as null rather than defaulted.
 */
package app.cart.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.checkout.model.CartUserIds;
import app.network.api.CartApi;

import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

/**
 * Passes the query to cartRepository.deleteProductFromCart and returns that call's result as is.
 */
public final class DeleteProductFromCartUseCase extends BaseDeferredUseCase<CartUserIds, DeleteProductFromCartUseCase.DeleteProductFromCartQuery> {
  public final CartApi cartRepository;

  @Override
  public Object run(DeleteProductFromCartQuery params, Continuation<? super CartUserIds> $completion) {
    // Null params stop here with IllegalArgumentException.
    if (params != null) {
      DeleteProductFromCartQuery cartId = params;
      return this.cartRepository.deleteProductFromCart(cartId, $completion);
    } else {
      throw new IllegalArgumentException("Invalid params");
    }
  }

  public DeleteProductFromCartUseCase(CartApi cartRepository) {
    super();
    Intrinsics.checkNotNullParameter(cartRepository, "cartRepository");
    this.cartRepository = cartRepository;
  }

  public static final class DeleteProductFromCartQuery {
    public final String anonymousCartId;
    public final String productId;
    public final Integer count;

    public DeleteProductFromCartQuery(String anonymousCartId, String productId, Integer count) {
      super();
      // Only productId is checked; count may be null or any Integer, as no range check is made.
      Intrinsics.checkNotNullParameter(productId, "productId");
      this.anonymousCartId = anonymousCartId;
      this.productId = productId;
      this.count = count;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof DeleteProductFromCartQuery) {
          DeleteProductFromCartQuery that = (DeleteProductFromCartQuery)other;
          // count is compared as a boxed Integer through Intrinsics.areEqual, so values are
          // matched by equals rather than by reference.
          if (Intrinsics.areEqual(this.anonymousCartId, that.anonymousCartId) && Intrinsics.areEqual(this.productId, that.productId) && Intrinsics.areEqual(this.count, that.count)) {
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
      // The hash is (a*31+b)*31+c, where an Integer's hash is its value; e.g. id hash 0, product
      // hash 2 and count 3 give (0+2)*31+3 = 65.
      int result = (anonymousCartId != null ? anonymousCartId.hashCode() : 0) * 31;
      String productId = this.productId;
      result = (result + (productId != null ? productId.hashCode() : 0)) * 31;
      Integer count = this.count;
      // A null count adds 0, the same as a count of 0, so those two queries share a hash while
      // equals still tells them apart.
      return result + (count != null ? count.hashCode() : 0);
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DeleteProductFromCartQuery(anonymousCartId=");
      builder.append(this.anonymousCartId);
      builder.append(", productId=");
      builder.append(this.productId);
      builder.append(", count=");
      builder.append(this.count);
      builder.append(")");
      return builder.toString();
    }
  }
}
