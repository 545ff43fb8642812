/*
 * Retrieves utilization data for one product within a region's store. The base
 * BaseStoreRelatedOperation receives the region-loading use case, and runWithStore receives a
 * Region together with the scope and params. runWithStore builds a RetrieveUtilizationQuery from
 * the region's object id and the product id, starts the retrieve use case in the given scope and
 * suspends until its Deferred result is ready.
 */
package app.cart.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

import app.region.usecase.RegionLoadUseCase;
import ru.pelvelor.eldo.domain.model.region.Region;
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveUtilizationUseCase;
import ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation;

public final class StoreUtilizationUseCase extends BaseStoreRelatedOperation {
   public final RetrieveUtilizationUseCase retrieveUtilizationUseCase;

   public StoreUtilizationUseCase(RetrieveUtilizationUseCase retrieveUtilizationUseCase, RegionLoadUseCase getCurrentRegionUseCase) {
      super(getCurrentRegionUseCase);
      Intrinsics.checkNotNullParameter(retrieveUtilizationUseCase, "retrieveUtilizationUseCase");
      Intrinsics.checkNotNullParameter(getCurrentRegionUseCase, "getCurrentRegionUseCase");
      this.retrieveUtilizationUseCase = retrieveUtilizationUseCase;
   }

   @Override
   public Object runWithStore(CoroutineScope coroutineScope, Region region, Object params, Continuation continuation) {
      // params must be a non-null UtilizationParams. A null would fail with NullPointerException
      // when productId is read, and another type fails with ClassCastException.
      UtilizationParams utilizationParams = (UtilizationParams) params;
      RetrieveUtilizationUseCase useCase = this.retrieveUtilizationUseCase;
      // region must be non-null because getObjectId is called on it directly. The object id and
      // the product id are the only inputs to the query.
      RetrieveUtilizationUseCase.RetrieveUtilizationQuery query = new RetrieveUtilizationUseCase.RetrieveUtilizationQuery(region.getObjectId(), utilizationParams.productId);
      // execute returns a Deferred, which is awaited with this continuation.
      return ((Deferred) useCase.execute(coroutineScope, query)).await(continuation);
   }

   /**
    * Wraps the single product id that runWithStore needs, and any long value is accepted.
    */
   public static final class UtilizationParams {
      public final long productId;

      public UtilizationParams(long productId) {
         this.productId = productId;
      }

      @Override
      public boolean equals(Object other) {
         boolean result;
         if (this != other) {
            if (other instanceof StoreUtilizationUseCase.UtilizationParams) {
               StoreUtilizationUseCase.UtilizationParams utilizationParams = (StoreUtilizationUseCase.UtilizationParams) other;
               if (this.productId == utilizationParams.productId) {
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
         return Long.hashCode(this.productId);
      }

      @Override
      public String toString() {
         // Output is labelled Params, for example Params(productId=42).
         StringBuilder builder = new StringBuilder("Params(productId=");
         builder.append(this.productId);
         builder.append(")");
         return builder.toString();
      }
   }
}
