package unnamed

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import p1.b.a.g.j.wishlist.WishListEvent
import ru.pelvelor.eldo.presentation.favorites.wishlist.WishListProductBinder

/**
 * A click on one of a wish list row's views: [kind] 0 to 3 is the row itself, edit, basket and
 * remove. The entry is read from the holder at click time.
 */
internal class WishListItemClickListener(
    private val kind: Int,
    private val binder: WishListProductBinder,
    private val holder: AdapterDelegateLayoutContainerViewHolder<WishListEvent.ProductSelected>,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val entryDetails = holder.item.entryDetails
        when (kind) {
            0 -> binder.onItemClick(entryDetails)
            1 -> binder.onEditClick(entryDetails)
            2 -> binder.onBasketClick(entryDetails)
            3 -> binder.onRemoveClick(entryDetails)
        }
    }
}
