/*
 * Inflates the requested layout against the parent without attaching it, so the parent's layout
 * params apply and the list attaches the view itself.
 */
package ru.pelvelor.eldo.presentation.favorites.wishlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object ExternalWishListProductHolderFactory : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutId: Int): View {
        return LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
    }
}
