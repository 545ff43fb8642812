/*
 * Per-bind block for placeholder rows: each time the holder is bound, the shimmerFavAction image
 * gets setVisibility(false) whatever the payloads are, so the setting still holds after the view
 * is recycled.
 */
package ru.pelvelor.eldo.presentation.favorites.wishlist

import androidx.appcompat.widget.AppCompatImageView
import p1.b.a.g.j.wishlist.WishListEvent
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setVisibility

internal class PlaceholderFavActionBinder(
    private val holder: AdapterDelegateLayoutContainerViewHolder<WishListEvent.Empty>,
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        holder.itemView.findViewById<AppCompatImageView>(R.id.shimmerFavAction).setVisibility(false)
    }
}
