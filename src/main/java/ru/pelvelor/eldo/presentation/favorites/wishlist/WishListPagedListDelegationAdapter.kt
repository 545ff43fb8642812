/*
 * Acts on the rows currently on screen through the RecyclerView saved on attach: resetSwipes
 * closes swiped product rows except one entry, and showEducationalAnimation passes the view and
 * current items to the education controller after a short pause. Before attach or after detach the
 * saved view is null, so resets do nothing.
 */
package ru.pelvelor.eldo.presentation.favorites.wishlist

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import p1.b.a.g.j.wishlist.WishListEvent
import kotlinx.coroutines.delay
import ru.pelvelor.eldo.extension.animateSwipeActionReset
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate as c
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter as e

class WishListPagedListDelegationAdapter(
    private val educationAnimationController: EducationAnimationController,
    vararg delegates: c<List<WishListEvent>>
) : e<List<WishListEvent>>(*delegates) {

    private var recyclerView: RecyclerView? = null

    fun resetSwipes(exceptEntryId: Long) {
        recyclerView?.let { recyclerView ->
            recyclerView.children.map { recyclerView.getChildViewHolder(it) }.forEach { viewHolder ->
                val items: List<WishListEvent>? = items
                if (items != null) {
                    // A row being removed can report position -1, which getOrNull turns into null,
                    // so that row is skipped.
                    val position = viewHolder.adapterPosition
                    val event = items.getOrNull(position)
                    // Only product rows carry an entry id; with exceptEntryId 5, entry 5 stays
                    // swiped while the others reset.
                    if (event is WishListEvent.ProductSelected && event.entryDetails.wishListEntryId != exceptEntryId) {
                        viewHolder.itemView.animateSwipeActionReset()
                    }
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    suspend fun showEducationalAnimation() {
        // The 100 ms pause runs before items are read.
        delay(PLAY_ANIMATION_DELAY)
        educationAnimationController.show(recyclerView, items)
    }

    companion object {
        private const val PLAY_ANIMATION_DELAY = 100L //milliseconds
    }
}
