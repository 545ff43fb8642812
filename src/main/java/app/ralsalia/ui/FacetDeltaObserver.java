package app.ralsalia.ui;

import androidx.lifecycle.Observer;


import ru.pelvelor.eldo.domain.extension.FacetDelta;
import ru.pelvelor.eldo.extension.FragmentExtensionsKt;
import ru.pelvelor.eldo.presentation.calberix.facets.ralsalia.RalsaLiaFragment;

public final class FacetDeltaObserver<T> implements Observer {
    public final RalsaLiaFragment fragment;

    public FacetDeltaObserver(RalsaLiaFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Posts each delta through the activity-scoped BundleViewModel under "facet_delta". The screen
     * that opened this facet can then read it after this fragment is gone. Both sides must use the
     * same key.
     */
    @Override
    public void onChanged(Object value) {
        FacetDelta delta = (FacetDelta) value;
        RalsaLiaFragment host = this.fragment;
        // hands the delta to the activity-scoped shared view model under "facet_delta"
        // Activity scope means every fragment in the same activity reaches one shared instance.
        FragmentExtensionsKt.postResult(host, "facet_delta", delta);
    }
}
