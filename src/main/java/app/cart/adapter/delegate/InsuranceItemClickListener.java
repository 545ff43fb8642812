/*
 * Turns a click on an insurance row into RemoveInsuranceClicked, carrying the row's product
 * details and the position of its linked insurance, and sends it to the delegate's block.
 */
package app.cart.adapter.delegate;

import android.view.View;

import app.cart.flow.CartViewModel2;
import ru.pelvelor.eldo.presentation.cart.adapter.InsuranceItemDelegate;

public final class InsuranceItemClickListener implements View.OnClickListener {
    public final InsuranceItemDelegate delegate;

    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder viewHolder;

    public InsuranceItemClickListener(InsuranceItemDelegate delegate, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder viewHolder) {
        this.delegate = delegate;
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The holder's current item is read and cast to InsuranceItem twice at click time. A row
        // bound to any other item type throws ClassCastException.
        this.delegate.getBlock().invoke(new CartViewModel2.Action.RemoveInsuranceClicked(((CartItem.InsuranceItem) this.viewHolder.getItem()).productDetails, ((CartItem.InsuranceItem) this.viewHolder.getItem()).insurance.getPosition()));
    }
}
