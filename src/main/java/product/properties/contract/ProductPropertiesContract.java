/*
 * Defines the view-model contract for the product properties screen: an MVI view model typed on
 * ProductPropertiesState that also exposes the property rows as LiveData. Empty and Loading are
 * states without fields, each kept as a shared singleton.
 */
package product.properties.contract;

import androidx.lifecycle.LiveData;

import app.base.presentation.MviViewModel2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import product.properties.ProductPropertyItem;

public interface ProductPropertiesContract extends MviViewModel2<ProductPropertiesContract.ProductPropertiesState> {

    public static abstract class ProductPropertiesState {

        public static final class Empty extends ProductPropertiesState {
            public static final Empty INSTANCE = new Empty();

            public Empty() {
                super(null);
            }
        }

        public static final class Loading extends ProductPropertiesState {
            public static final Loading INSTANCE = new Loading();

            public Loading() {
                super(null);
            }
        }

        /**
         * Lets the nested states call super(null); the marker argument is ignored.
         */
        public ProductPropertiesState(DefaultConstructorMarker mVar) {
        }

        public ProductPropertiesState() {
        }
    }

    LiveData<List<ProductPropertyItem>> getPropertyItems();
}
