package ru.pelvelor.eldo.presentation.favorites.wishlist

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import p1.b.a.g.j.wishlist.WishListEvent
import kotlinx.coroutines.delay
import ru.rambler.libs.swipe_layout.SwipeLayout

class EducationAnimationController {
    suspend fun show(recyclerView: RecyclerView?, items: List<WishListEvent>) {
        // Picks the first attached row whose item is ProductSelected. With no recycler, no such
        // row or a non-SwipeLayout view, this is null and the delays still run with nothing moved.
        val swipeLayout = recyclerView?.children
            ?.map { recyclerView.getChildViewHolder(it) }
            ?.map { Pair(it, items.getOrNull(it.adapterPosition)) }
            ?.firstOrNull { it.second is WishListEvent.ProductSelected }
            ?.first?.itemView as? SwipeLayout
        delay(ANIMATION_START_DELAY)
        // Swipe by the width of the left view to reveal it
        if (swipeLayout != null && swipeLayout.centerView != null) {
            swipeLayout.leftView?.let { swipeLayout.smoothSlideTo(swipeLayout.offset, it.width) }
        }
        delay(ANIMATION_REVERSE_DELAY)
        // Swipe the other way by the width of the right view to reveal it
        if (swipeLayout != null && swipeLayout.centerView != null) {
            swipeLayout.rightView?.let { swipeLayout.smoothSlideTo(swipeLayout.offset, -it.width) }
        }
        delay(ANIMATION_REVERSE_DELAY)
        // Move the center view back to its resting position
        swipeLayout?.centerView?.let { swipeLayout.smoothSlideTo(it.left, 0) }
    }

    companion object {
        /**
         * Milliseconds. The sequence spans 1000 + 1500 + 1500 = 4000 ms.
         */
        private const val ANIMATION_START_DELAY = 1000L
        private const val ANIMATION_REVERSE_DELAY = 1500L
    }
}
