/*
 * Turns a click on a cart row into one of four cart actions and passes it to the onRemoveClick
 * function of the adapter object held in target. The kind set at construction picks the action.
 * Every branch reads the row's item from secondTarget through A(), casts it to
 * CartItem.CartProductItem and wraps its cartItem in the matching CartViewModel2.Action. Both
 * targets are cast on each click, so a wrong type fails only when the row is tapped.
 */
package unnamed;

import android.view.View;

import app.cart.adapter.delegate.CartItem;
import app.cart.flow.CartViewModel2;
import kotlin.jvm.functions.Function1;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.cart.adapter.CartAdapterKt$simpleCartItemDelegateAdapter$1;

public final class CartItemClickListener implements View.OnClickListener {
    // Selects which cart action this listener sends.
    public final int kind;
    /**
     * Cast to the adapter object on every click, and its onRemoveClick receives the action
     * whatever the kind, including product and add clicks.
     */
    public final Object target;
    /**
     * Cast to v0.i.a.f.a on every click. The result of its A() must be a CartItem.CartProductItem,
     * or the cast throws ClassCastException.
     */
    public final Object secondTarget;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // For the same row, kind 0 sends ProductClicked, 1 RemoveProductClicked, 2
        // RemoveProductItemClicked and 3 AddProductItemClicked, each carrying that row's cartItem.
        switch (this.kind) {
            case 0:
                Function1 listener = ((CartAdapterKt$simpleCartItemDelegateAdapter$1) this.target).onRemoveClick;
                CartItem.CartProductItem cartProductItem = (CartItem.CartProductItem) ((v0.i.a.f.a) this.secondTarget).A();
                listener.invoke(new CartViewModel2.Action.ProductClicked(cartProductItem.cartItem));
                return;
            case 1:
                View itemView = ((v0.i.a.f.a) this.secondTarget).a_5;
                // Only the remove branch hides the keyboard, using the a_5 view of secondTarget,
                // and it does so before the action is sent.
                ViewExtensionsKt.hideKeyboard(itemView);
                Function1 listener2 = ((CartAdapterKt$simpleCartItemDelegateAdapter$1) this.target).onRemoveClick;
                CartItem.CartProductItem cartProductItem2 = (CartItem.CartProductItem) ((v0.i.a.f.a) this.secondTarget).A();
                listener2.invoke(new CartViewModel2.Action.RemoveProductClicked(cartProductItem2.cartItem));
                return;
            case 2:
                Function1 listener3 = ((CartAdapterKt$simpleCartItemDelegateAdapter$1) this.target).onRemoveClick;
                CartItem.CartProductItem cartProductItem3 = (CartItem.CartProductItem) ((v0.i.a.f.a) this.secondTarget).A();
                listener3.invoke(new CartViewModel2.Action.RemoveProductItemClicked(cartProductItem3.cartItem));
                return;
            case 3:
                Function1 listener4 = ((CartAdapterKt$simpleCartItemDelegateAdapter$1) this.target).onRemoveClick;
                CartItem.CartProductItem cartProductItem4 = (CartItem.CartProductItem) ((v0.i.a.f.a) this.secondTarget).A();
                listener4.invoke(new CartViewModel2.Action.AddProductItemClicked(cartProductItem4.cartItem));
                return;
            default:
                // In Java, throw null raises a NullPointerException, so an unknown kind fails on
                // the first click rather than at construction.
                throw null;
        }
    }

    /**
     * No argument is checked here. A bad kind or a target of the wrong type shows up only in
     * onClick.
     */
    public CartItemClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.secondTarget = obj2;
    }
}
