package unnamed;

import android.view.View;

import app.compare.adapter.delegates.CompareItem;
import app.compare.ui2.CompareViewModel2;
import ru.pelvelor.eldo.presentation.compare.adapter.compareproductadapter.CompareProductHeaderAdapterKt$pinnedCompareProductHeaderDelegateAdapter$1;

/**
 * target supplies the callback. secondTarget is the holder, whose item must be a
 * MarkedCompareItem.
 */
public final class CompareHeaderClickListener2 implements View.OnClickListener {
    // Selects which header action this listener sends.
    public final int kind;
    public final Object target;
    public final Object secondTarget;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        // Lock sends only the product id, while remove sends the whole compare item. Any other
        // kind throws NullPointerException.
        if (i == 0) {
            ((CompareProductHeaderAdapterKt$pinnedCompareProductHeaderDelegateAdapter$1) this.target).callback.invoke(new CompareViewModel2.CompareViewAction.LockClicked(((CompareItem.MarkedCompareItem) ((v0.i.a.f.a) this.secondTarget).A()).compareItem.productId));
        } else if (i == 1) {
            ((CompareProductHeaderAdapterKt$pinnedCompareProductHeaderDelegateAdapter$1) this.target).callback.invoke(new CompareViewModel2.CompareViewAction.RemoveClicked(((CompareItem.MarkedCompareItem) ((v0.i.a.f.a) this.secondTarget).A()).compareItem));
        } else {
            throw null;
        }
    }

    public CompareHeaderClickListener2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.secondTarget = obj2;
    }
}
