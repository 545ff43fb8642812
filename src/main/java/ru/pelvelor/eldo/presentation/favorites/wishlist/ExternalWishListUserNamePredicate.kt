/*
 * Selects the user-name delegate purely by whether the entry is a WishListEvent.UserName.
 */
package ru.pelvelor.eldo.presentation.favorites.wishlist

import p1.b.a.g.j.wishlist.WishListEvent

internal object ExternalWishListUserNamePredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return item is WishListEvent.UserName
    }
}
