/*
 * Adapter predicate that claims an item only when it is a CartServicesItem. The list and position
 * are ignored.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import app.cart.adapter.delegate.CartServicesItem

internal object CartServiceItemTypeCheck : Function3<Any?, List<@JvmSuppressWildcards Any>, Int, Boolean> {
	override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
		return item is CartServicesItem
	}
}
