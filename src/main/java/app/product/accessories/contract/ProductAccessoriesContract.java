/*
 * Declares the contract of the accessories view model: two LiveData streams the view observes, a
 * list of accessory rows and a loading flag, and the actions the view sends back through the
 * MviViewModel2 type parameter. Close and Back carry no data and each offers a shared INSTANCE.
 * ItemClicked wraps the tapped accessory and compares by value, so actions for the same accessory
 * are equal.
 */
package app.product.accessories.contract;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.product.ProductAccessory;
import app.base.presentation.MviViewModel2;
import app.product.accessories2.ProductAccessoriesItem;

public interface ProductAccessoriesContract extends MviViewModel2<ProductAccessoriesContract.ProductAccessoriesAction> {
    /**
     * Rows are already narrowed to AccessoryItem, so an observer of this list can read each row's
     * accessory without a type check.
     */
    LiveData<List<ProductAccessoriesItem.AccessoryItem>> getAccessoryItems();
    LiveData<Boolean> getLoading();

    public abstract static class ProductAccessoriesAction {

        public static final class Close extends ProductAccessoriesAction {

            /**
             * Close holds no state, so the one INSTANCE can be reused. It has no equals override,
             * so a separately constructed Close is not equal to INSTANCE.
             */
            public static final Close INSTANCE = new Close();
            public Close() {
                super(null);
            }
        }

        public static final class Back extends ProductAccessoriesAction {
            public static final Back INSTANCE = new Back();

            public Back() {
                super(null);
            }
        }

        public static final class ItemClicked extends ProductAccessoriesAction {
            public final ProductAccessory accessory;

            public ItemClicked(ProductAccessory accessory) {
                super(null);
                // A null accessory throws here, so every ItemClicked carries an accessory.
                Intrinsics.checkNotNullParameter(accessory, "accessory");
                this.accessory = accessory;
            }

            /**
             * Equality depends only on the wrapped accessory, so two taps on equal accessories
             * produce equal actions with equal hash codes.
             */
            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof ItemClicked) {
                        ItemClicked itemClicked = (ItemClicked) obj;
                        if (Intrinsics.areEqual(this.accessory, itemClicked.accessory)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                ProductAccessory productAccessory = this.accessory;
                if (productAccessory != null) {
                    return productAccessory.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder("ItemClicked(accessory=");
                builder.append(this.accessory);
                builder.append(")");
                return builder.toString();
            }
        }

        public ProductAccessoriesAction() {
        }

        /**
         * Subclasses call super(null), which selects this overload; it only delegates to the
         * no-argument constructor.
         */
        public /* synthetic */ ProductAccessoriesAction(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
