/*
 * Models the rows of an orders list as two value types, one wrapping an Order and one wrapping a
 * LocalDate. Both reject null in their constructor and define equals and hashCode on that single
 * field, so two rows are equal exactly when their payloads are. ProductDiffCallback relies on
 * this: it treats equal rows, or rows of the same subclass, as the same item, and it compares
 * contents with equals.
 */
package app.profile.orders.items;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.threeten.bp.LocalDate;

import app.user.account.Order;

public abstract class OrdersListItem {
	public OrdersListItem(DefaultConstructorMarker marker) { }

	public OrdersListItem() { }

	/**
	 * Row for one order. Its hash is the order's own hash, which matches equals.
	 */
	public static final class OrderItem extends OrdersListItem {
		@NotNull
		public final Order order;

		public OrderItem(Order order) {
			super();
			Intrinsics.checkNotNullParameter(order, "order");
			this.order = order;
		}

		@NotNull
		public String toString() {
			return "OrderItem(order=" + this.order + ")";
		}

		public int hashCode() {
			Order value = this.order;
			return value != null ? value.hashCode() : 0;
		}

		public boolean equals(@Nullable Object other) {
			if (this != other) {
				if (other instanceof OrdersListItem.OrderItem) {
					OrdersListItem.OrderItem that = (OrdersListItem.OrderItem)other;
					if (Intrinsics.areEqual(this.order, that.order)) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}
	}

	/**
	 * Row for a calendar date. Two rows holding the same date are equal, whatever else differs.
	 */
	public static final class OrdersDateItem extends OrdersListItem {
		@NotNull
		public final LocalDate date;

		public OrdersDateItem(LocalDate date) {
			super();
			Intrinsics.checkNotNullParameter(date, "date");
			this.date = date;
		}

		@NotNull
		public String toString() {
			return "OrdersDateItem(date=" + this.date + ")";
		}

		public int hashCode() {
			LocalDate value = this.date;
			return value != null ? value.hashCode() : 0;
		}

		public boolean equals(@Nullable Object other) {
			if (this != other) {
				if (other instanceof OrdersListItem.OrdersDateItem) {
					OrdersListItem.OrdersDateItem that = (OrdersListItem.OrdersDateItem)other;
					if (Intrinsics.areEqual(this.date, that.date)) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}
	}
}
