/*
 * Sets up a holder for unavailable cart rows once, when it is created. It adds the swipe listener,
 * a row tap that opens the product and a remove tap, then registers NotAvailableItemBindBlock for
 * the work done on each bind. The click handlers read item at tap time, so they act on whatever
 * item is bound then. These rows have no count buttons.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.cart.adapter.delegate.CartItem
import app.cart.flow.CartViewModel2
import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setSwipeListener
import ru.rambler.libs.swipe_layout.SwipeLayout
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal class NotAvailableItemDelegateBlock(
    val onSwipe: (String) -> Unit,
    val action: (CartViewModel2.Action) -> Unit,
    val onCounterClick: (FavoritesContract.FavoritesEvent) -> Unit
) : (AdapterDelegateLayoutContainerViewHolder<*>) -> Unit {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<*>) {
        with(holder) {
            (itemView as SwipeLayout).setSwipeListener(NotAvailableSwipeListener(this@NotAvailableItemDelegateBlock, this))
            itemView.findViewById<ConstraintLayout>(R.id.cartProductItemContainer).setOnClickListener {
                action(CartViewModel2.Action.ProductClicked((item as CartItem.DisabledCartProductItem).cartItem))
            }
            itemView.findViewById<AppCompatImageView>(R.id.actionRemove).setOnClickListener {
                action(CartViewModel2.Action.RemoveProductClicked((item as CartItem.DisabledCartProductItem).cartItem))
            }
            bind(NotAvailableItemBindBlock(this@NotAvailableItemDelegateBlock, this))
        }
    }
}
