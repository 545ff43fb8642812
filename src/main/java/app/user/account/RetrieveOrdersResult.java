/*
 * Holds one page of orders with its page number, page size and a total order count. The order list
 * must be non-null and is checked on construction. Equality and hashing cover all four fields, and
 * the list is handled through Order.equals and Order.hashCode.
 */
package app.user.account;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import util.text.builder.support.LayoutContainerInflater;

public final class RetrieveOrdersResult {

    public final int pageNumber;
    public final int pageSize;
    public final List<Order> orders;
    public final int totalOrders;

    public RetrieveOrdersResult(int pageNumber, int pageSize, List<Order> orders, int totalOrders) {
        Intrinsics.checkNotNullParameter(orders, "orders");
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.orders = orders;
        this.totalOrders = totalOrders;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RetrieveOrdersResult) {
                RetrieveOrdersResult retrieveOrdersResult = (RetrieveOrdersResult) obj;
                // The lists are compared with Intrinsics.areEqual, so two results holding the same
                // orders in a different order are unequal; totalOrders is checked last.
                if (this.pageNumber == retrieveOrdersResult.pageNumber && this.pageSize == retrieveOrdersResult.pageSize && Intrinsics.areEqual(this.orders, retrieveOrdersResult.orders) && this.totalOrders == retrieveOrdersResult.totalOrders) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = ((this.pageNumber * 31) + this.pageSize) * 31;
        List<Order> orders = this.orders;
        // Example: page 1, size 10, an empty list (hash 1) and totalOrders 5 give ((1 * 31 + 10) *
        // 31 + 1) * 31 + 5 = 39437.
        return ((result + (orders != null ? orders.hashCode() : 0)) * 31) + this.totalOrders;
    }

    public String toString() {
        StringBuilder builder = LayoutContainerInflater.newBuilder("RetrieveOrdersResult(pageNumber=");
        builder.append(this.pageNumber);
        builder.append(", pageSize=");
        builder.append(this.pageSize);
        builder.append(", orders=");
        builder.append(this.orders);
        builder.append(", totalOrders=");
        return LayoutContainerInflater.finishWithInt(builder, this.totalOrders, ")");
    }
}
