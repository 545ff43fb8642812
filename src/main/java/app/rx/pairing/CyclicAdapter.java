/*
 * Delegation adapter that loops lists longer than itemLimit. For such lists getItemCount reports
 * Integer.MAX_VALUE, and wrapPosition folds each adapter position back into the list before the
 * delegates use it for view type and binding. Lists of itemLimit items or fewer are shown once,
 * unwrapped.
 */
package app.rx.pairing;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;

public final class CyclicAdapter<T> extends ListDelegationAdapter<List<? extends T>> {
    public final int itemLimit;

    public CyclicAdapter(int itemLimit, AdapterDelegate<List<? extends T>>... delegates) {
        super(Arrays.copyOf(delegates, delegates.length));
        Intrinsics.checkNotNullParameter(delegates, "delegates");
        this.itemLimit = itemLimit;
    }

    /**
     * Example: with 5 items and a limit of 3, position 12 gives 12 % 5 = 2; with 3 items the
     * position is returned unchanged.
     */
    public final int wrapPosition(int i) {
        return ((List) items).size() <= itemLimit ? i : i % ((List) items).size();
    }

    // Lists longer than the limit are shown as an endless loop
    @Override
    public int getItemCount() {
        // An empty list gives 0 on either branch, so no position is bound and no modulo by zero
        // can follow.
        return ((List) items).size() <= itemLimit ? ((List) items).size() : ((List) items).isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public int getItemViewType(int i) {
        return delegatesManager.getItemViewType(items, wrapPosition(i));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        delegatesManager.onBindViewHolder(items, wrapPosition(i), holder, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        delegatesManager.onBindViewHolder(items, wrapPosition(i), holder, list);
    }
}
