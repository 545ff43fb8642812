/*
 * Models product cells as two value types: OrderOtherGoodsItem holds an integer count and
 * OrderGoodsItem holds a url string. The base class has only the marker constructor, so each
 * subclass passes null to it. Both subclasses define equals and hashCode on their single field, so
 * items compare by value.
 */
package app.profile.orders.items;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ProductListItem {
	public ProductListItem(DefaultConstructorMarker marker) { }

	public static final class OrderOtherGoodsItem extends ProductListItem {
		/**
		 * Not range-checked, so zero or negative values are stored as given.
		 */
		public final int amount;

		public OrderOtherGoodsItem(int amount) {
			super(null);
			this.amount = amount;
		}

		public int hashCode() {
			// The hash is the count itself, e.g. amount 3 hashes to 3, which is consistent with
			// equals comparing amount.
			return this.amount;
		}

		@NotNull
		public String toString() {
			return "OrderOtherGoodsItem(amount=" + this.amount + ")";
		}

		public boolean equals(@Nullable Object other) {
			if (this != other) {
				if (other instanceof ProductListItem.OrderOtherGoodsItem) {
					ProductListItem.OrderOtherGoodsItem that = (ProductListItem.OrderOtherGoodsItem)other;
					if (this.amount == that.amount) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}
	}

	public static final class OrderGoodsItem extends ProductListItem {
		@NotNull
		public final String url;

		public OrderGoodsItem(String url) {
			super(null);
			// A null url throws, so equality and hash always work on a string.
			Intrinsics.checkNotNullParameter(url, "url");
			this.url = url;
		}

		@NotNull
		public String toString() {
			return "OrderGoodsItem(url=" + this.url + ")";
		}

		public int hashCode() {
			String value = this.url;
			int result = value != null ? value.hashCode() : 0;
			return result;
		}

		public boolean equals(@Nullable Object other) {
			if (this != other) {
				if (other instanceof ProductListItem.OrderGoodsItem) {
					ProductListItem.OrderGoodsItem that = (ProductListItem.OrderGoodsItem)other;
					if (Intrinsics.areEqual(this.url, that.url)) {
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
