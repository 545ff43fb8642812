/*
 * Base type for entries of the product services list. Its subclass ServiceItem wraps a single
 * ProductService and gets value equality, hashing and printing from that service.
 * ServicesListObserver hands these entries to the list adapter, and ServiceItemClickListener reads
 * the service back out of a clicked row.
 */
package ru.pelvelor.eldo.presentation.product.services2;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.product.ProductService;

public abstract class ProductServiceItem {
    /**
     * The only constructor takes a marker that it ignores; subclasses call it with null.
     */
    public ProductServiceItem(DefaultConstructorMarker marker) {}

    public static final class ServiceItem extends ProductServiceItem {

        @NonNull
        public final ProductService service;

        /**
         * This constructor does not check service for null, but hashCode dereferences it, so
         * callers must pass a non-null service.
         */
        public ServiceItem(@NonNull ProductService service) {
            super(null);
            this.service = service;
        }

        @Override
        public String toString() {
            return "ServiceItem(service=" + service + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (other instanceof ServiceItem) {
                ServiceItem o = (ServiceItem) other;
                return Intrinsics.areEqual(service, o.service);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return service.hashCode();
        }
    }
}
