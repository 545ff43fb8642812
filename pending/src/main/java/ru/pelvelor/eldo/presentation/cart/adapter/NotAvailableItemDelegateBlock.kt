package ru.pelvelor.eldo.presentation.cart.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.cart.adapter.delegate.CartItem
import app.favorites.ui.state.FavoritesContract
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setSwipeListener
import ru.rambler.libs.swipe_layout.SwipeLayout
import v0.i.a.f.a

/**
 * Unlike regular rows, no counter buttons are wired here. onCounterClick carries favorites events
 * rather than counter events.
 */
internal class NotAvailableItemDelegateBlock(
    val onItemClick: (String) -> Unit,
    val onRemoveClick: (String) -> Unit,
    val onCounterClick: (FavoritesContract.FavoritesEvent) -> Unit
) : (a) -> Unit {

    override fun invoke(holder: a) {
        with(holder) {
            (itemView as SwipeLayout).setSwipeListener(NotAvailableSwipeListener(this@NotAvailableItemDelegateBlock, this))
            itemView.findViewById<ConstraintLayout>(R.id.cartProductItemContainer).setOnClickListener {
                onItemClick((A() as CartItem.DisabledCartProductItem).cartItem.cartPosition.id)
            }
            itemView.findViewById<AppCompatImageView>(R.id.actionRemove).setOnClickListener {
                onRemoveClick((A() as CartItem.DisabledCartProductItem).cartItem.cartPosition.id)
            }
            x(NotAvailableItemBindBlock(this@NotAvailableItemDelegateBlock, this))
        }
    }
}
