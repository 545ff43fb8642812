package app.rx.pairing;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;

/**
 * Every position handed to the delegates passes through wrapPosition, because the reported count
 * can far exceed the list size.
 */
public final class CyclicAdapter<T> extends v0.i.a.e<List<? extends T>> {
    public final int itemLimit;

    public CyclicAdapter(int itemLimit, v0.i.a.c<List<T>>... delegates) {
        super(Arrays.copyOf(delegates, delegates.length));
        Intrinsics.checkNotNullParameter(delegates, "delegates");
        this.itemLimit = itemLimit;
    }

    /**
     * Folds positions back into the list. With 5 items and a limit of 3, position 12 maps to 12 %
     * 5 = 2. Lists at or under the limit pass positions unchanged.
     */
    public final int wrapPosition(int i) {
        return ((List) e).size() <= itemLimit ? i : i % ((List) e).size();
    }

    // Lists longer than the limit are shown as an endless loop
    @Override
    public int e() {
        // An empty list reports 0 even with a negative limit, so wrapPosition is never asked to
        // take % 0.
        return ((List) e).size() <= itemLimit ? ((List) e).size() : ((List) e).isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public int g(int i) {
        return d.c(e, wrapPosition(i));
    }

    @Override
    public void i(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        d.d(e, wrapPosition(i), holder, null);
    }

    @Override
    public void j(RecyclerView.ViewHolder holder, int i, List<?> list) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        d.d(e, wrapPosition(i), holder, list);
    }
}
