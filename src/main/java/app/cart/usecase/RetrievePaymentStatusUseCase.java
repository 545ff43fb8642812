/*
 * Looks up payment status for an order through the cart API and reports every failure as one
 * domain error. run requires a non-null RetrievePaymentStatusQuery and suspends on
 * retrievePaymentInfo. onError ignores whatever went wrong and throws PaymentStatusUnavailable,
 * without logging the cause.
 */
package app.cart.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.network.api.CartApi;
import ru.pelvelor.eldo.domain.exceptions.cart.PaymentStatusUnavailable;
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

public final class RetrievePaymentStatusUseCase extends BaseDeferredUseCase {
   public final CartApi cartRepository;

   public RetrievePaymentStatusUseCase(CartApi cartRepository) {
      super();
      Intrinsics.checkNotNullParameter(cartRepository, "cartRepository");
      this.cartRepository = cartRepository;
   }

   @Override
   public Object onError(Throwable error, Object params, Continuation continuation) {
      try {
         // The original error is neither logged nor attached, so its type and message do not reach
         // callers.
         throw PaymentStatusUnavailable.INSTANCE;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public Object run(Object params, Continuation continuation) {
      // params must be a RetrievePaymentStatusQuery: another type fails the cast with
      // ClassCastException, and null is rejected with IllegalArgumentException before the API
      // call.
      RetrievePaymentStatusQuery query = (RetrievePaymentStatusQuery) params;
      if (query == null) {
         throw new IllegalArgumentException("Invalid params");
      } else {
         return this.cartRepository.retrievePaymentInfo(query, continuation);
      }
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Identifies the payment to check. orderId is checked non-null in the constructor, orderNumber
    * is a primitive, and orderPayId may be null.
    */
   public static final class RetrievePaymentStatusQuery {
      public final long orderNumber;
      public final String orderId;
      public final String orderPayId;

      public RetrievePaymentStatusQuery(long orderNumber, String orderId, String orderPayId) {
         Intrinsics.checkNotNullParameter(orderId, "orderId");
         this.orderNumber = orderNumber;
         this.orderId = orderId;
         this.orderPayId = orderPayId;
      }

      @Override
      public boolean equals(Object other) {
         boolean result;
         if (this != other) {
            if (other instanceof RetrievePaymentStatusUseCase.RetrievePaymentStatusQuery) {
               RetrievePaymentStatusUseCase.RetrievePaymentStatusQuery query = (RetrievePaymentStatusUseCase.RetrievePaymentStatusQuery) other;
               // Equality needs all three fields to match, with two null orderPayId values
               // counting as equal.
               if (this.orderNumber == query.orderNumber && Intrinsics.areEqual(this.orderId, query.orderId) && Intrinsics.areEqual(this.orderPayId, query.orderPayId)) {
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
         int orderNumberHash = Long.hashCode(this.orderNumber);
         String value = this.orderId;
         int orderPayIdHash = 0;
         int orderIdHash;
         if (value != null) {
            orderIdHash = value.hashCode();
         } else {
            orderIdHash = 0;
         }

         value = this.orderPayId;
         if (value != null) {
            orderPayIdHash = value.hashCode();
         }

         // Example: orderNumber 5 (Long hash 5), orderId hash a and a null orderPayId give (5 * 31
         // + a) * 31 + 0 = 4805 + 31a, with int overflow wrapping.
         return (orderNumberHash * 31 + orderIdHash) * 31 + orderPayIdHash;
      }

      @Override
      public String toString() {
         // Produces for example RetrievePaymentStatusQuery(orderNumber=5, orderId=…,
         // orderPayId=null).
         StringBuilder builder = new StringBuilder("RetrievePaymentStatusQuery(orderNumber=");
         builder.append(this.orderNumber);
         builder.append(", orderId=");
         builder.append(this.orderId);
         builder.append(", orderPayId=");
         builder.append(this.orderPayId);
         builder.append(")");
         return builder.toString();
      }
   }
}
