/*
 * Handles values delivered through a(), with the mode fixed at construction choosing the branch
 * and the casts applied to both the value and the target. Mode 1 expects a Boolean and a
 * SelectStoreFragment, and shows or hides the fragment's arrowProgress view. Mode 0 stores the
 * delivered List into the target's field e and then calls b() on its a_5 member. Any other mode
 * throws NullPointerException.
 */
package unnamed;

import java.util.List;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.checkout.store.SelectStoreFragment;
import ru.pelvelor.eldo.presentation.widgets.CircleProgress;

public final class SelectStoreObserver<T> implements d1.q.z<T> {
    public final int mode;
    public final Object target;

    public SelectStoreObserver(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    // mode picks which observed stream this instance handles
    @Override
    public final void a(T t) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                boolean booleanValue = ((Boolean) t).booleanValue();
                SelectStoreFragment selectStoreFragment = (SelectStoreFragment) this.target;
                int defaultValue = SelectStoreFragment.DEFAULT_VALUE;
                CircleProgress circleProgress = (CircleProgress) selectStoreFragment.findViewByIdCached(R.id.arrowProgress);
                i1.s.b.o.d(circleProgress, "arrowProgress");
                ViewExtensionsKt.setVisible(circleProgress, booleanValue, 0, 2);
                return;
            }
            throw null;
        }
        v0.i.a.e adapter = (v0.i.a.e) this.target;
        adapter.e = (List) t;
        adapter.a_5.b();
    }
}
