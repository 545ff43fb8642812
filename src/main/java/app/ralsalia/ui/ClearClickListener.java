/*
 * Forwards every click on the view it is attached to as the ClearClicked singleton to the
 * fragment's handleEvent, so the fragment and its view model decide what clearing does.
 */
package app.ralsalia.ui;

import android.view.View;

import app.mobile.client.presentation.listing.facets.ralsalia.viewmodel.RalsaLiaViewModel2;
import ru.pelvelor.eldo.presentation.calberix.facets.ralsalia.RalsaLiaFragment;

public final class ClearClickListener implements View.OnClickListener {
    public final RalsaLiaFragment listener;

    public ClearClickListener(RalsaLiaFragment listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
            this.listener.handleEvent(RalsaLiaViewModel2.Action.ClearClicked.INSTANCE);
    }
}
