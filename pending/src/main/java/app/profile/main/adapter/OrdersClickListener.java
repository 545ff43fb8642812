package app.profile.main.adapter;

import android.view.View;

import app.profile.main.state.ProfileMainState;
import ru.pelvelor.eldo.presentation.profile.main.ProfileMainAdaperKt$profileMainOrdersItemDelegateAdapter$1;

/**
 * Ignores the clicked view; every click passes the shared Action.Orders instance.
 */
public final class OrdersClickListener implements View.OnClickListener {
    public final ProfileMainAdaperKt$profileMainOrdersItemDelegateAdapter$1 delegate;

    public OrdersClickListener(ProfileMainAdaperKt$profileMainOrdersItemDelegateAdapter$1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View v) {
        delegate.h.k(ProfileMainState.Action.Orders.INSTANCE);
    }
}
