/*
 * Click listener that sends the ApplyClick action singleton of OrdersPagerViewModel to
 * handleAction on owner's this$0 each time the view is clicked.
 */
package app.profile.orders;

import android.view.View;

import app.mobile.core.presentation.profile.orders.viewmodel.OrdersPagerViewModel;

public final class OrdersApplyClickListener implements View.OnClickListener {
	public final _onViewCreated$1 owner;

	public OrdersApplyClickListener(_onViewCreated$1 owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View it) {
		owner.this$0.handleAction(OrdersPagerViewModel.Action.ApplyClick.INSTANCE);
	}

}
