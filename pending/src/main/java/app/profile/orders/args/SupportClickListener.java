/*
 * Click listener that forwards every click to handleAction on the fragment held by owner, passing
 * the SupportClick action singleton of OrdersViewModel. The clicked view itself is ignored, so any
 * view can carry this listener.
 */
package app.profile.orders.args;

import android.view.View;

import app.mobile.core.presentation.profile.orders.args.viewmodel.OrdersViewModel;

import ru.pelvelor.eldo.presentation.profile.orders.fragments.OrdersFragment$showSnackBarWithSupportAction$1;

public final class SupportClickListener implements View.OnClickListener {
	public final OrdersFragment$showSnackBarWithSupportAction$1 owner;

	public SupportClickListener(OrdersFragment$showSnackBarWithSupportAction$1 owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View it) {
		this.owner.fragment.handleAction(OrdersViewModel.Action.SupportClick.INSTANCE);
	}
}
