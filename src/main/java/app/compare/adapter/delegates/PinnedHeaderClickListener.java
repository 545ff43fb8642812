/*
 * Turns a click on the pinned header view into a PinnedHeaderClicked action. The action goes to
 * the callback of the binder passed in at construction.
 */
package app.compare.adapter.delegates;

import android.view.View;

import app.compare.ui2.CompareViewModel2;

import ru.pelvelor.eldo.presentation.compare.adapter.compareproductadapter.PinnedCompareProductBinder;

public final class PinnedHeaderClickListener implements View.OnClickListener {
    public final PinnedCompareProductBinder adapterScope;

    public PinnedHeaderClickListener(PinnedCompareProductBinder adapterScope) {
        this.adapterScope = adapterScope;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, and every click sends the same shared singleton action
        // object.
        this.adapterScope.getCallback().invoke(CompareViewModel2.CompareViewAction.PinnedHeaderClicked.INSTANCE);
    }
}
