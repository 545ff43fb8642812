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

/**
 * Listeners are set once per holder. Each handler reads the item at click time rather than capturing it
 * at setup, so it acts on whatever item is bound when the tap happens.
 */
internal class CartItemDelegateBlock(
    val onSwipe: (String) -> Unit,
    val action: (CartViewModel2.Action) -> Unit,
    val onFavoritesEvent: (FavoritesContract.FavoritesEvent) -> Unit
) : (AdapterDelegateLayoutContainerViewHolder<*>) -> Unit {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<*>) {
        with(holder) {
            (itemView as SwipeLayout).setSwipeListener(SimpleCartItemClickAction(this@CartItemDelegateBlock, this))
            itemView.findViewById<ConstraintLayout>(R.id.cartProductItemContainer).setOnClickListener {
                action(CartViewModel2.Action.ProductClicked((item as CartItem.CartProductItem).cartItem))
            }
            itemView.findViewById<AppCompatImageView>(R.id.actionRemove).setOnClickListener {
                action(CartViewModel2.Action.RemoveProductClicked((item as CartItem.CartProductItem).cartItem))
            }
            itemView.findViewById<AppCompatImageView>(R.id.cartCounterMinus).setOnClickListener {
                // Minus removes one item and plus adds one, both for the same cart position.
                action(
                    CartViewModel2.Action.RemoveProductItemClicked(
                        (item as CartItem.CartProductItem).cartItem
                    )
                )
            }
            itemView.findViewById<AppCompatImageView>(R.id.cartCounterPlus).setOnClickListener {
                action(
                    CartViewModel2.Action.AddProductItemClicked(
                        (item as CartItem.CartProductItem).cartItem
                    )
                )
            }
            bind(CartItemBindBlock(this@CartItemDelegateBlock, this))
        }
    }
}
