package app.ralsalia.ui;

import d1.q.i0;
import d1.q.z;

import i1.s.b.q;

import app.mvi.input.BundleViewModel;
import app.mvi.input.DataSink;
import ru.pelvelor.eldo.domain.extension.FacetDelta;
import ru.pelvelor.eldo.extension.FragmentExtensionsKt$postResult$1;
import ru.pelvelor.eldo.presentation.calberix.facets.ralsalia.RalsaLiaFragment;
import ru.pelvelor.eldo.presentation.calberix.facets.ralsalia.RalsaLiaFragment$observeViewModel$4$postSharedData$$inlined$activityViewModels$1;
import ru.pelvelor.eldo.presentation.calberix.facets.ralsalia.RalsaLiaFragment$observeViewModel$4$postSharedData$$inlined$activityViewModels$2;

public final class FacetDeltaObserver<T> implements z {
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
    public void a(Object value) {
        FacetDelta delta = (FacetDelta) value;
        RalsaLiaFragment host = this.fragment;
        // hands the delta to the activity-scoped shared view model under "facet_delta"
        FragmentExtensionsKt$postResult$1 postResult = new FragmentExtensionsKt$postResult$1("facet_delta", delta);
        // Activity scope means every fragment in the same activity reaches one shared instance.
        DataSink sink = (DataSink) v0.b.a.a.a.c((i0) d1.j.b.f.w(host, q.a(BundleViewModel.class),
                new RalsaLiaFragment$observeViewModel$4$postSharedData$$inlined$activityViewModels$1(host),
                new RalsaLiaFragment$observeViewModel$4$postSharedData$$inlined$activityViewModels$2(host)), postResult);
    }
}
