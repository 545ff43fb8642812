package app.ralsalia.ui;

import android.view.View;

import app.mobile.client.presentation.listing.facets.ralsalia.viewmodel.RalsaLiaViewModel2;

public final class ClearClickListener implements View.OnClickListener {
    public final _onViewCreated$1 listener;

    public ClearClickListener(_onViewCreated$1 listener) {
        this.listener = listener;
    }

    /**
     * Sends the shared ClearClicked singleton, so handlers can match it by identity.
     */
    @Override
    public final void onClick(View view) {
            this.listener.this$0.handleEvent(RalsaLiaViewModel2.Action.ClearClicked.INSTANCE);
    }
}
