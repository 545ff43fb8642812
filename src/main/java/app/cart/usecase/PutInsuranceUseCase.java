/*
 * Sends one insurance choice to the cart API. A caller describes the product, term in years,
 * service and price in a PutInsuranceQuery and passes it as params. run suspends until
 * putInsuranceToCart completes. The query class gives value equality, hashing and a readable
 * string.
 */
package app.cart.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.network.api.CartApi;
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

/**
 * Adds insurance for one cart item by passing the query to cartRepository.putInsuranceToCart and
 * returning its result.
 */
public final class PutInsuranceUseCase extends BaseDeferredUseCase {
   public final CartApi cartRepository;

   public PutInsuranceUseCase(CartApi cartRepository) {
      super();
      Intrinsics.checkNotNullParameter(cartRepository, "cartRepository");
      this.cartRepository = cartRepository;
   }

   @Override
   public Object run(Object params, Continuation continuation) {
      // params must be a PutInsuranceQuery: another type fails the cast with ClassCastException,
      // and null is rejected with IllegalArgumentException before the API is called.
      PutInsuranceQuery query = (PutInsuranceQuery) params;
      if (query == null) {
         throw new IllegalArgumentException("Invalid params");
      } else {
         return this.cartRepository.putInsuranceToCart(query, continuation);
      }
   }

   /**
    * Immutable request data for putInsuranceToCart. anonymousCartId may be null, while
    * materialNumber, name and serviceSku are checked non-null in the constructor. years and price
    * are stored as given, with no range check, so zero or negative values pass.
    */
   public static final class PutInsuranceQuery {
      public final String anonymousCartId;
      public final String materialNumber;
      public final int years;
      public final String name;
      public final String serviceSku;
      public final double price;

      public PutInsuranceQuery(String anonymousCartId, String materialNumber, int years, String name, String serviceSku, double price) {
         Intrinsics.checkNotNullParameter(materialNumber, "materialNumber");
         Intrinsics.checkNotNullParameter(name, "name");
         Intrinsics.checkNotNullParameter(serviceSku, "serviceSku");
         this.anonymousCartId = anonymousCartId;
         this.materialNumber = materialNumber;
         this.years = years;
         this.name = name;
         this.serviceSku = serviceSku;
         this.price = price;
      }

      @Override
      public boolean equals(Object other) {
         boolean result;
         if (this != other) {
            if (other instanceof PutInsuranceQuery) {
               PutInsuranceQuery query = (PutInsuranceQuery) other;
               // All six fields must match, with two null cart ids counting as equal. price is
               // compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which
               // keeps equals consistent with Double.hashCode.
               if (Intrinsics.areEqual(this.anonymousCartId, query.anonymousCartId) && Intrinsics.areEqual(this.materialNumber, query.materialNumber) && this.years == query.years && Intrinsics.areEqual(this.name, query.name) && Intrinsics.areEqual(this.serviceSku, query.serviceSku) && Double.compare(this.price, query.price) == 0) {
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
         String value = this.anonymousCartId;
         int serviceSkuHash = 0;
         int cartIdHash;
         if (value != null) {
            cartIdHash = value.hashCode();
         } else {
            cartIdHash = 0;
         }

         value = this.materialNumber;
         int materialNumberHash;
         if (value != null) {
            materialNumberHash = value.hashCode();
         } else {
            materialNumberHash = 0;
         }

         value = this.name;
         int nameHash;
         if (value != null) {
            nameHash = value.hashCode();
         } else {
            nameHash = 0;
         }

         value = this.serviceSku;
         if (value != null) {
            serviceSkuHash = value.hashCode();
         }

         // Folds the fields in declaration order with multiplier 31, and a null anonymousCartId
         // contributes 0. years enters as its own int value and is then multiplied three more
         // times, so years 2 adds 2 * 29791 = 59582 before int wrap-around.
         return ((((cartIdHash * 31 + materialNumberHash) * 31 + this.years) * 31 + nameHash) * 31 + serviceSkuHash) * 31 + Double.hashCode(this.price);
      }

      @Override
      public String toString() {
         // Produces for example PutInsuranceQuery(anonymousCartId=null, materialNumber=…, years=2,
         // …), writing a missing cart id as null.
         StringBuilder builder = new StringBuilder("PutInsuranceQuery(anonymousCartId=");
         builder.append(this.anonymousCartId);
         builder.append(", materialNumber=");
         builder.append(this.materialNumber);
         builder.append(", years=");
         builder.append(this.years);
         builder.append(", name=");
         builder.append(this.name);
         builder.append(", serviceSku=");
         builder.append(this.serviceSku);
         builder.append(", price=");
         builder.append(this.price);
         builder.append(")");
         return builder.toString();
      }
   }
}
