package ru.pelvelor.eldo.presentation.cart.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.cart.adapter.delegate.CartItem
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setSwipeListener
import ru.rambler.libs.swipe_layout.SwipeLayout
import v0.i.a.f.a

/**
 * Listeners are set once per holder. Each handler calls A() at click time rather than capturing it
 * at setup, so it acts on whatever A() returns when the tap happens.
 */
internal class CartItemDelegateBlock(
    val onItemClick: (String) -> Unit,
    val onRemoveClick: (String) -> Unit,
    val onCounterClick: (CartContract.CartEvent) -> Unit
) : (a) -> Unit {

    override fun invoke(holder: a) {
        with(holder) {
            (itemView as SwipeLayout).setSwipeListener(CartItemSwipeListener(this@CartItemDelegateBlock, this))
            itemView.findViewById<ConstraintLayout>(R.id.cartProductItemContainer).setOnClickListener {
                onItemClick((A() as CartItem.CartProductItem).cartItem.cartPosition.id)
            }
            itemView.findViewById<AppCompatImageView>(R.id.actionRemove).setOnClickListener {
                onRemoveClick((A() as CartItem.CartProductItem).cartItem.cartPosition.id)
            }
            itemView.findViewById<AppCompatImageView>(R.id.cartCounterMinus).setOnClickListener {
                // Minus sends a delta of -1 and plus sends +1, both for the same cart position.
                onCounterClick(
                    CartContract.CartEvent.OnCounterPressed(
                        (A() as CartItem.CartProductItem).cartItem.cartPosition,
                        -1
                    )
                )
            }
            itemView.findViewById<AppCompatImageView>(R.id.cartCounterPlus).setOnClickListener {
                onCounterClick(
                    CartContract.CartEvent.OnCounterPressed(
                        (A() as CartItem.CartProductItem).cartItem.cartPosition,
                        1
                    )
                )
            }
            x(CartItemBindBlock(this@CartItemDelegateBlock, this))
        }
    }
}
