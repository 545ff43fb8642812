/*
 * Resets the swipe animation on each visible cart position row except the one whose material
 * number equals the given string.
 */
package ru.pelvelor.eldo.presentation.cart

import androidx.core.view.children
import app.cart.adapter.delegate.CartItem
import ru.pelvelor.eldo.extension.animateSwipeActionReset
import ru.pelvelor.eldo.presentation.cart.adapter.CartResetSwipesLambda
import ru.pelvelor.eldo.presentation.cart.adapter.CartResetSwipesLambda as CartListPagedListDelegationAdapterResetSwipes

class CartSwipeHappened(private val fragment: CartFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.cartAdapter.recyclerView?.children?.map(CartListPagedListDelegationAdapterResetSwipes(fragment.cartAdapter.recyclerView!!))?.forEach {
            // getOrNull skips positions outside the item list, such as RecyclerView's -1 for an
            // unbound row.
            fragment.cartAdapter.items?.getOrNull(it!!.adapterPosition)?.let { item ->
                if (item is CartItem.CartPositionItem && item.cartItem.cartPosition.materialNumber != p1)
                    // For example, called with "A", rows for "B" and "C" animate back while row
                    // "A" keeps its swipe.
                    it.itemView.animateSwipeActionReset()
            }
        }
    }
}
