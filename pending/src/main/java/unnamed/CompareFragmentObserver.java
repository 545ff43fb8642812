/*
 * Plays one of four roles on the compare screen, picked by kind: one-off effects (0), switching
 * between the loading, empty and content views (1), putting category lists into the fragment's
 * adapter (2), and putting item lists into a CompareListDelegate (3). The type of the observed
 * value and the type of target both depend on kind. Each instance must therefore be registered on
 * live data of the matching type and built with the matching target, or the casts in onChanged
 * throw ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.compare.ui.adapter.CompareListDelegate;
import app.compare.ui2.CompareViewModel2;
import kotlin.jvm.internal.Intrinsics;
import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.compare.CompareFragment;
import ru.pelvelor.eldo.presentation.compare.CompareFragment$handleEvent$1;

public final class CompareFragmentObserver<T> implements Observer<T> {
    // Selects which of the compare screen's observers this instance acts as.
    public final int kind;
    /**
     * A CompareFragment for kinds 0 to 2, and a CompareListDelegate for kind 3.
     */
    public final Object target;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        boolean showCategories;
        switch (this.kind) {
            case 3:
                List list = (List) t;
                CompareListDelegate compareListDelegate = (CompareListDelegate) this.target;
                // Replace the items and notify the adapter that its data changed.
                compareListDelegate.e = list;
                compareListDelegate.a_5.b();
                return;
            case 1:
                // Each of the three views gets its visibility from an equality test against one
                // singleton state. Loading, Empty and Content each show exactly one view, and any
                // other state passes false for all three.
                CompareViewModel2.ViewState viewState = (CompareViewModel2.ViewState) t;
                CompareFragment compareFragment = (CompareFragment) this.target;
                RecyclerView recyclerView = (RecyclerView) compareFragment.findCachedViewById(R.id.productHeaderShimmerRecycler);
                ViewExtensionsKt.setVisible(recyclerView, Intrinsics.areEqual(viewState, CompareViewModel2.ViewState.Loading.INSTANCE), 0, 2);
                View emptyScreen = compareFragment.findCachedViewById(R.id.emptyScreen);
                ViewExtensionsKt.setVisible(emptyScreen, Intrinsics.areEqual(viewState, CompareViewModel2.ViewState.Empty.INSTANCE), 0, 2);
                RecyclerView recyclerView2 = (RecyclerView) compareFragment.findCachedViewById(R.id.recycler);
                ViewExtensionsKt.setVisible(recyclerView2, Intrinsics.areEqual(viewState, CompareViewModel2.ViewState.Content.INSTANCE), 0, 2);
                return;
            case 2:
                List list2 = (List) t;
                CompareFragment compareFragment2 = (CompareFragment) this.target;
                // The adapter comes from the fragment's adapter holder through getValue(), and the
                // new list is set on it the same way case 3 sets one on the delegate.
                v0.i.a.e delegateAdapter = (v0.i.a.e) compareFragment2.adapter.getValue();
                delegateAdapter.e = list2;
                delegateAdapter.a_5.b();
                RecyclerView recyclerView3 = (RecyclerView) compareFragment2.findCachedViewById(R.id.categoryRecycler);
                // A list of 3 categories gives true. A list of 1 category gives false, and so does
                // an empty list.
                if (list2.size() <= 1) {
                    showCategories = false;
                } else {
                    showCategories = true;
                }
                ViewExtensionsKt.setVisible(recyclerView3, showCategories, 0, 2);
                return;
            case 0:
                CompareViewModel2.Effect effect = (CompareViewModel2.Effect) t;
                CompareFragment compareFragment3 = (CompareFragment) this.target;
                // Only ItemRemoved is handled. Every other effect returns without any change.
                if (effect instanceof CompareViewModel2.Effect.ItemRemoved) {
                    String string = compareFragment3.getString(R.string.compare_snackbar_title_item_removed_from_compare);
                    // The snack bar's action is a CompareFragment$handleEvent$1 built around this
                    // fragment, and the message is the item-removed string.
                    ViewExtensionsKt.showActionSnackBar(compareFragment3, string, new CompareFragment$handleEvent$1(compareFragment3));
                    return;
                }
                return;
            default:
                throw null;
        }
    }

    public CompareFragmentObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
