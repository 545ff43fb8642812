package unnamed;

import android.view.View;

import app.compare.adapter.delegates.CompareItem;
import app.client.core.ui.compare.viewmodel.CompareViewModel;

import ru.pelvelor.eldo.presentation.compare.adapter.compareproductadapter.CompareProductHeaderAdapterKt$unpinnedCompareProductHeaderDelegateAdapter$1;

/**
 * holder must be an adapter holder whose A() result is a CompareItem.UnmarkedCompareItem. Any
 * other item fails with ClassCastException on click.
 */
public final class CompareHeaderClickListener implements View.OnClickListener {
    // Selects which click action this instance performs.
    public final int kind;
    public final Object owner;
    public final Object holder;

    public CompareHeaderClickListener(int kind, Object owner, Object holder) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        // The item is read from the holder at click time, so it is whatever the holder shows when
        // tapped.
        if (kind == 0) {
            ((CompareProductHeaderAdapterKt$unpinnedCompareProductHeaderDelegateAdapter$1) this.owner).callback.k(new CompareViewModel.CompareViewAction.LockClicked(((CompareItem.UnmarkedCompareItem) ((v0.i.a.f.a) this.holder).A()).compareItem.productId));
        } else if (kind == 1) {
            ((CompareProductHeaderAdapterKt$unpinnedCompareProductHeaderDelegateAdapter$1) this.owner).callback.k(new CompareViewModel.CompareViewAction.ProductCardClicked(((CompareItem.UnmarkedCompareItem) ((v0.i.a.f.a) this.holder).A()).compareItem.productId));
        } else if (kind == 2) {
            ((CompareProductHeaderAdapterKt$unpinnedCompareProductHeaderDelegateAdapter$1) this.owner).callback.k(new CompareViewModel.CompareViewAction.RemoveClicked(((CompareItem.UnmarkedCompareItem) ((v0.i.a.f.a) this.holder).A()).compareItem));
        } else {
            // Any kind other than 0 to 2 throws NullPointerException.
            throw null;
        }
    }
}
