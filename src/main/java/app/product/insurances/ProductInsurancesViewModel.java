/*
 * Declares the contract of a view model for choosing insurance per product: it exposes the cart
 * items as a LiveData list and is parameterised by MviViewModel2 with its Event types.
 * ClearInsuranceError and Close carry no data and are singletons. ProductClicked carries the
 * clicked product with its insurances and has hand-written value equality.
 */
package app.product.insurances;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.base.presentation.MviViewModel2;
import app.insurance.productchooser.ProductForInsuranceItem;

import ru.pelvelor.eldo.domain.model.cart.ProductInsurances;
import ru.pelvelor.eldo.domain.model.product.ProductDetails;

public interface ProductInsurancesViewModel extends MviViewModel2<ProductInsurancesViewModel.Event> {
    /**
     * Observed by the screen; as with any LiveData, the value can be null before a list has been
     * set.
     */
    public abstract LiveData<List<ProductForInsuranceItem>> getCartItems();
    
    public abstract class Event {
        
        public Event() {
            super();
        }
        
        /**
         * ClearInsuranceError and Close keep Object equality, so check them against INSTANCE or by
         * type rather than against a new instance.
         */
        public static final class ClearInsuranceError extends Event {
            @org.jetbrains.annotations.NotNull()
            public static final ClearInsuranceError INSTANCE = new ClearInsuranceError();
            
            public ClearInsuranceError() {
                super();
            }
        }
        
        public static final class Close extends Event {
            @org.jetbrains.annotations.NotNull()
            public static final Close INSTANCE = new Close();
            
            public Close() {
                super();
            }
        }
        
        /**
         * Carries the product that was clicked together with its ProductInsurances; both fields
         * define equality and hash.
         */
        public static final class ProductClicked extends Event {
            @org.jetbrains.annotations.NotNull()
            public final ProductDetails product;
            @org.jetbrains.annotations.NotNull()
            public final ProductInsurances insurances;
            
            public ProductClicked(@org.jetbrains.annotations.NotNull()
            ProductDetails product, @org.jetbrains.annotations.NotNull()
            ProductInsurances insurances) {
                super();
                this.product = product;
                this.insurances = insurances;
            }
            
            @java.lang.Override()
            public boolean equals(java.lang.Object other) {
                if (this != other) {
                    if (other instanceof ProductClicked) {
                        ProductClicked clicked = (ProductClicked) other;
                        // Both fields are compared null-safely with Intrinsics.areEqual, so
                        // equality rests on the equals of ProductDetails and ProductInsurances.
                        if (Intrinsics.areEqual(product, clicked.product) && Intrinsics.areEqual(insurances, clicked.insurances)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
            
            @java.lang.Override()
            public int hashCode() {
                ProductDetails product = this.product;
                // Hash is productHash * 31 + insurancesHash; for example, hashes 4 and 9 give 133.
                int result = (product != null ? product.hashCode() : 0) * 31;
                ProductInsurances insurances = this.insurances;
                return result + (insurances != null ? insurances.hashCode() : 0);
            }
            
            @java.lang.Override()
            public java.lang.String toString() {
                return new StringBuilder("ProductClicked(product=").append(product).append(", insurances=").append(insurances).append(")")
                        .toString();
            }
        }
    }
}
