/*
 * Turns a click on a delivery group row into a PreSelectStore action carrying that row's group,
 * and hands the action to the supplied block.
 */
package app.cart.partiallyavailable.delivery;

import android.view.View;

import app.cart.partiallyavailable.delivery.selection.DeliverySelectionViewModel;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeliveryGroupClickListener implements View.OnClickListener {
    public final Function1<? super DeliverySelectionViewModel.Action, Unit> block;

    public final AdapterDelegateLayoutContainerViewHolder holder;

    public DeliveryGroupClickListener(Function1<? super DeliverySelectionViewModel.Action, Unit> block, AdapterDelegateLayoutContainerViewHolder holder) {
        this.block = block;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The holder must be bound to a DeliveryGroup, because a Placeholder item fails the cast
        // with ClassCastException. The item is read at click time, so a rebound holder reports its
        // current group.
        this.block.invoke(new DeliverySelectionViewModel.Action.PreSelectStore(((DeliveryGroupItem.DeliveryGroup) this.holder.getItem()).group));
    }
}
