/*
 * Fetches a paylink for an order number through the cart API and maps any failure to one domain
 * error. run checks that params is a non-null Long, then suspends on retrievePaylink. When that
 * fails, onError logs the original error with Timber and throws PaylinkIsUnavailable in its place.
 */
package app.cart.usecase;

import kotlin.coroutines.Continuation;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

import app.network.api.CartApi;
import ru.pelvelor.eldo.domain.exceptions.cart.PaylinkIsUnavailable;
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

public final class GetPaylinkUseCase extends BaseDeferredUseCase {
   public final CartApi cartRepository;

   public GetPaylinkUseCase(CartApi cartRepository) {
      super();
      Intrinsics.checkNotNullParameter(cartRepository, "cartRepository");
      this.cartRepository = cartRepository;
   }

   @Override
   public Object onError(Throwable error, Object params, Continuation continuation) {
      try {
         Timber.e(error);
         throw PaylinkIsUnavailable.INSTANCE;
      } catch (Throwable thrown) {
         // The catch hands the thrown PaylinkIsUnavailable to rethrow, which lets it leave this
         // method without a throws clause.
         throw rethrow(thrown);
      }
   }

   @Override
   public Object run(Object params, Continuation continuation) {
      // A non-Long params fails this cast with ClassCastException, and null reaches the
      // IllegalArgumentException branch.
      Long orderNumber = (Long) params;
      if (orderNumber != null) {
         orderNumber.longValue();
         return this.cartRepository.retrievePaylink(orderNumber, continuation);
      } else {
         throw new IllegalArgumentException("Invalid params");
      }
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
