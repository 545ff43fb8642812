package app.compare.adapter.delegates;

import app.ui.padding.KeyEventInterceptor;
import app.ui.padding.PaddingMarker;

import java.util.Arrays;
import java.util.List;

import v0.i.a.c;
import v0.i.a.e;

public final class CompareItemDelegationManager extends e<List<? extends CompareProductItem>> implements KeyEventInterceptor {
    /**
     * The delegates are copied into a new array first, so later writes to the caller's varargs
     * array do not reach the superclass.
     */
    public CompareItemDelegationManager(c<List<CompareProductItem>>... delegates) {
        super((c[]) Arrays.copyOf(delegates, delegates.length));
    }

    // True when the item at this position carries the padding marker.
    @Override
    public boolean isMarked(int i) {
        // A null result fails instanceof, so that position counts as unmarked.
        return i1.n.h.t((List) this.e, i) instanceof PaddingMarker;
    }
}
