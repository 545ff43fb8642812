/*
 * Setup that runs when a user-name holder is created: it only registers the text binder, which the
 * adapter then runs on each bind of this holder.
 */
package ru.pelvelor.eldo.presentation.favorites.wishlist

import p1.b.a.g.j.wishlist.WishListEvent
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal object ExternalWishListUserNameBinder :
    (AdapterDelegateLayoutContainerViewHolder<WishListEvent.UserName>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<WishListEvent.UserName>) {
        holder.bind(ExternalWishListUserNameTextBinder(holder))
    }
}
