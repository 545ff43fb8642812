/*
 * Loads the cart through the cart API and turns a not-found response into a domain error. run
 * requires a non-null RetrieveCartQuery and suspends on retrieveCart. On failure, onError looks
 * for a ServiceException with HTTP code 404, resets the stored cart id and throws CartNotFound.
 * Every other error is thrown unchanged.
 */
package app.cart.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.network.api.CartApi;
import ru.pelvelor.eldo.domain.exceptions.ServiceException;
import ru.pelvelor.eldo.domain.exceptions.cart.CartNotFound;
import ru.pelvelor.eldo.domain.model.cart.Cart;
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

public final class RetrieveCartUseCase extends BaseDeferredUseCase<Cart, RetrieveCartUseCase.RetrieveCartQuery> {
   public final CartApi cartRepository;

   public RetrieveCartUseCase(CartApi cartRepository) {
      super();
      Intrinsics.checkNotNullParameter(cartRepository, "cartRepository");
      this.cartRepository = cartRepository;
   }

   @Override
   public Object onError(Throwable error, RetrieveCartQuery params, Continuation<? super Cart> continuation) {
      try {
         if (error instanceof ServiceException) {
            ServiceException serviceException = (ServiceException) error;
            if (serviceException.getHttpCode() == 404) {
               // The reset happens before the throw, so a caller that catches CartNotFound finds
               // the API's cart id already set to null.
               this.cartRepository.setCartId(null);
               throw CartNotFound.INSTANCE;
            } else {
               // Service errors with any other HTTP code keep their original type and message.
               throw serviceException;
            }
         } else {
            throw error;
         }
      } catch (Throwable thrown) {
         // The catch only passes the throwable through rethrow so it can leave this method
         // undeclared. No error is swallowed or replaced here.
         throw rethrow(thrown);
      }
   }

   @Override
   public Object run(RetrieveCartQuery query, Continuation<? super Cart> continuation) {
      if (query == null) {
         throw new IllegalArgumentException("Invalid params");
      } else {
         return this.cartRepository.retrieveCart(query, continuation);
      }
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Query for retrieveCart. anonymousCartId may be null, and calculate is passed through as
    * given.
    */
   public static final class RetrieveCartQuery {
      public final String anonymousCartId;
      public final boolean calculate;

      public RetrieveCartQuery(String anonymousCartId, boolean calculate) {
         this.anonymousCartId = anonymousCartId;
         this.calculate = calculate;
      }

      @Override
      public boolean equals(Object other) {
         boolean result;
         if (this != other) {
            if (other instanceof RetrieveCartQuery) {
               RetrieveCartQuery query = (RetrieveCartQuery) other;
               // Equal when both the nullable cart id, where null equals null, and the calculate
               // flag match.
               if (Intrinsics.areEqual(this.anonymousCartId, query.anonymousCartId) && this.calculate == query.calculate) {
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
         String cartId = this.anonymousCartId;
         int cartIdHash;
         if (cartId != null) {
            cartIdHash = cartId.hashCode();
         } else {
            cartIdHash = 0;
         }

         int calculateHash = this.calculate ? 1 : 0;

         // Example: a null cart id with calculate true gives 0 * 31 + 1 = 1, and with false it
         // gives 0.
         return cartIdHash * 31 + calculateHash;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder("RetrieveCartQuery(anonymousCartId=");
         builder.append(this.anonymousCartId);
         builder.append(", calculate=");
         builder.append(this.calculate);
         builder.append(")");
         return builder.toString();
      }
   }
}
