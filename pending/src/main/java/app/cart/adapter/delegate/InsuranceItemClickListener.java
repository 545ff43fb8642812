package app.cart.adapter.delegate;

import android.view.View;

import app.cart.flow.CartViewModel2;
import ru.pelvelor.eldo.presentation.cart.adapter.CartAdapterKt$insuranceItemDelegateAdapter$1;

/**
 * Handles a tap that removes insurance from a product row.
 */
public final class InsuranceItemClickListener implements View.OnClickListener {
    public final CartAdapterKt$insuranceItemDelegateAdapter$1 delegate;

    public final v0.i.a.f.a viewHolder;

    public InsuranceItemClickListener(CartAdapterKt$insuranceItemDelegateAdapter$1 delegate, v0.i.a.f.a viewHolder) {
        this.delegate = delegate;
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Fetches the item twice and casts it to InsuranceItem both times, throwing
        // ClassCastException for other types. It sends that row's productDetails and the position
        // of its insurance.
        this.delegate.block.invoke(new CartViewModel2.Action.RemoveInsuranceClicked(((CartItem.InsuranceItem) this.viewHolder.A()).productDetails, ((CartItem.InsuranceItem) this.viewHolder.A()).insurance.position));
    }
}
