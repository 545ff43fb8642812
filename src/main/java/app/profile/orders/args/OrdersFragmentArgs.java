/*
 * Holds the orders screen's navigation arguments in a HashMap keyed by name, with a single boolean
 * isArchive. fromBundle reads that value from a Bundle and throws if it is absent.
 * OrdersPagerAdapter builds instances from a map and copies the value back into a Bundle.
 */
package app.profile.orders.args;

import android.os.Bundle;

import androidx.annotation.NonNull;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OrdersFragmentArgs implements NavArgs {
	public final HashMap values;

	@NonNull
	public static OrdersFragmentArgs fromBundle(@NonNull Bundle bundle) {
		OrdersFragmentArgs result = new OrdersFragmentArgs();
		bundle.setClassLoader(OrdersFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("isArchive")) {
			boolean isArchive = bundle.getBoolean("isArchive");
			result.values.put("isArchive", isArchive);
			return result;
		}

		throw new IllegalArgumentException("Required argument \"isArchive\" is missing and does not have an android:defaultValue");
	}

	public boolean getIsArchive() {
		// The key must be present: an absent key yields null, and unboxing null throws
		// NullPointerException.
		return (Boolean) this.values.get("isArchive");
	}

	public boolean equals(Object object) {
		if (this == object) {
			return true;
		} else if (object != null && OrdersFragmentArgs.class == object.getClass()) {
			OrdersFragmentArgs that = (OrdersFragmentArgs) object;
			// Key presence is compared first, so args with and without isArchive are unequal
			// before any value is read.
			if (this.values.containsKey("isArchive") != that.values.containsKey("isArchive")) {
				return false;
			} else {
				return this.getIsArchive() == that.getIsArchive();
			}
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		int result = 1;
		result = 31 * result + (this.getIsArchive() ? 1 : 0);
		return result;
	}

	public String toString() {
		return "OrdersFragmentArgs{" + "isArchive=" + this.getIsArchive() + "}";
	}

	public OrdersFragmentArgs() {
		this.values = new HashMap();
	}

	public OrdersFragmentArgs(HashMap argumentsMap) {
		this.values = new HashMap();
		// Copies the entries, so later changes to argumentsMap do not reach this instance.
		this.values.putAll(argumentsMap);
	}
}
