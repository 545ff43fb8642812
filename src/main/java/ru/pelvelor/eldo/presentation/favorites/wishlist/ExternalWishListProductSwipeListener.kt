/*
 * Swipe callback for external product rows: whatever checked value arrives, it passes the entry
 * details of the currently bound item to the binder's onFavoriteToggle.
 */
package ru.pelvelor.eldo.presentation.favorites.wishlist

import p1.b.a.g.j.wishlist.WishListEvent
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal class ExternalWishListProductSwipeListener(
    private val binder: ExternalWishListProductBinder,
    private val holder: AdapterDelegateLayoutContainerViewHolder<WishListEvent.ProductSelected>,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        binder.onFavoriteToggle(holder.item.entryDetails)
    }
}
