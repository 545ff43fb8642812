/*
 * Declares the contract of a product services screen's view model. The view model takes
 * ServicesAction inputs through MviViewModel2, which has no separate effect type, and exposes a
 * loading flag and the list of service rows as LiveData. A row click becomes ItemClicked through
 * ServiceItemClickListener, and a retry click sends Refresh through ServicesRetryClickListener.
 */
package ru.pelvelor.eldo.presentation.product.services.state;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.product.ProductService;
import app.base.presentation.MviViewModel2;
import ru.pelvelor.eldo.presentation.product.services2.ProductServiceItem;

public interface ProductServicesViewModel2 extends MviViewModel2<ProductServicesViewModel2.ServicesAction> {

    /**
     * A Boolean stream; ProgressVisibilityObserver is the observer in this package that consumes
     * Boolean values.
     */
    LiveData<Boolean> getLoading();

    /**
     * The rows are ProductServiceItem.ServiceItem values, each wrapping a single ProductService.
     */
    LiveData<List<ProductServiceItem.ServiceItem>> getServices();

    abstract class ServicesAction {
        public ServicesAction(DefaultConstructorMarker marker) {}

        public ServicesAction() {}

        public static final class ItemClicked extends ServicesAction {

            @NonNull
            public final ProductService service;

            public ItemClicked(@NonNull ProductService service) {
                super(null);
                // A null service throws here at construction, which is why hashCode can
                // dereference the service without a check.
                Intrinsics.checkNotNullParameter(service, "service");
                this.service = service;
            }

            @Override
            public String toString() {
                return "ItemClicked(service=" + service + ")";
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (other instanceof ItemClicked) {
                    ItemClicked o = (ItemClicked) other;
                    return Intrinsics.areEqual(service, o.service);
                }
                return false;
            }

            @Override
            public int hashCode() {
                return service.hashCode();
            }
        }

        public static final class Back extends ServicesAction {
            /**
             * Back and Refresh do not override equals, so test for them with instanceof or against
             * INSTANCE.
             */
            public static final Back INSTANCE = new Back();

            public Back() {
                super(null);
            }
        }

        public static final class Refresh extends ServicesAction {
            public static final Refresh INSTANCE = new Refresh();

            public Refresh() {
                super(null);
            }
        }
    }
}
