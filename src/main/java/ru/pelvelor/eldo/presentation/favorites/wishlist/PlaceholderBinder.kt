/*
 * Setup that runs when a holder for a WishListEvent.Empty entry is created; it registers
 * PlaceholderFavActionBinder, which then runs on each bind.
 */
package ru.pelvelor.eldo.presentation.favorites.wishlist

import p1.b.a.g.j.wishlist.WishListEvent
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal object PlaceholderBinder : (AdapterDelegateLayoutContainerViewHolder<WishListEvent.Empty>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<WishListEvent.Empty>) {
        holder.bind(PlaceholderFavActionBinder(holder))
    }
}
