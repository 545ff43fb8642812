/*
 * Inflates the user-name row layout with the parent supplied for layout params but attachToRoot
 * false, so attaching is left to the list.
 */
package ru.pelvelor.eldo.presentation.favorites.wishlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object ExternalWishListUserNameHolderFactory : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutId: Int): View {
        return LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
    }
}
