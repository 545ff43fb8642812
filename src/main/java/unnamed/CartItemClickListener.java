package unnamed;

import android.view.View;

import app.cart.adapter.delegate.CartItem;
import app.cart.flow.CartViewModel2;
import kotlin.jvm.functions.Function1;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;
import ru.pelvelor.eldo.presentation.cart.adapter.CartItemDelegateBlock;

/**
 * target is the cart delegate adapter and secondTarget is the item's holder. Both are cast on
 * every click.
 */
public final class CartItemClickListener implements View.OnClickListener {
    // Selects which cart action this listener sends.
    public final int kind;
    public final Object target;
    public final Object secondTarget;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // All four kinds send through the row's action callback. Only the action type differs:
        // product click, remove product, remove one item, add one item.
        switch (this.kind) {
            case 0:
                Function1 listener = ((CartItemDelegateBlock) this.target).getAction();
                // The item is looked up at click time, not at construction. An item that is not a
                // CartProductItem throws ClassCastException.
                CartItem.CartProductItem cartProductItem = (CartItem.CartProductItem) ((AdapterDelegateLayoutContainerViewHolder) this.secondTarget).getItem();
                listener.invoke(new CartViewModel2.Action.ProductClicked(cartProductItem.cartItem));
                return;
            case 1:
                View itemView = ((AdapterDelegateLayoutContainerViewHolder) this.secondTarget).itemView;
                // The keyboard is hidden before the remove action is sent.
                ViewExtensionsKt.hideKeyboard(itemView);
                Function1 listener2 = ((CartItemDelegateBlock) this.target).getAction();
                CartItem.CartProductItem cartProductItem2 = (CartItem.CartProductItem) ((AdapterDelegateLayoutContainerViewHolder) this.secondTarget).getItem();
                listener2.invoke(new CartViewModel2.Action.RemoveProductClicked(cartProductItem2.cartItem));
                return;
            case 2:
                Function1 listener3 = ((CartItemDelegateBlock) this.target).getAction();
                CartItem.CartProductItem cartProductItem3 = (CartItem.CartProductItem) ((AdapterDelegateLayoutContainerViewHolder) this.secondTarget).getItem();
                listener3.invoke(new CartViewModel2.Action.RemoveProductItemClicked(cartProductItem3.cartItem));
                return;
            case 3:
                Function1 listener4 = ((CartItemDelegateBlock) this.target).getAction();
                CartItem.CartProductItem cartProductItem4 = (CartItem.CartProductItem) ((AdapterDelegateLayoutContainerViewHolder) this.secondTarget).getItem();
                listener4.invoke(new CartViewModel2.Action.AddProductItemClicked(cartProductItem4.cartItem));
                return;
            default:
                throw null;
        }
    }

    public CartItemClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.secondTarget = obj2;
    }
}
