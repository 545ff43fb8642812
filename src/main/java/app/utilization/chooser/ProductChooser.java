/*
 * Contract for a product chooser view model: it takes ProductChooserAction values through
 * MviViewModel2 and exposes, as LiveData, the list of ProductForUtilization to show. The actions
 * are retry, dismiss and a click on one product.
 */
package app.utilization.chooser;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.Objects;

import app.base.presentation.MviViewModel2;

import ru.pelvelor.eldo.presentation.utilization.productchooser.ProductForUtilization;

public interface ProductChooser extends MviViewModel2<ProductChooser.ProductChooserAction> {

    LiveData<List<ProductForUtilization>> observeProducts();

    abstract class ProductChooserAction {

        /**
         * Retry and Dismiss have no fields and no equals override, so they compare by identity;
         * send their INSTANCE objects.
         */
        public static final class Retry extends ProductChooserAction {
            public static final Retry INSTANCE = new Retry();
        }

        public static final class Dismiss extends ProductChooserAction {
            public static final Dismiss INSTANCE = new Dismiss();
        }

        public static final class ProductClicked extends ProductChooserAction {
            public final ProductForUtilization product;

            public ProductClicked(ProductForUtilization product) {
                this.product = product;
            }

            /**
             * Two clicks are equal when Objects.equals finds their products equal, including when
             * both are null; hashCode gives 0 for a null product to match.
             */
            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ProductClicked) {
                        ProductClicked clicked = (ProductClicked) other;
                        if (Objects.equals(product, clicked.product)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return product != null ? product.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "ProductClicked(product=" + product + ")";
            }
        }
    }
}
