/*
 * Delegation adapter for rows that each contain a nested RecyclerView, found by the id from
 * getRecyclerId. onViewRecycled saves the nested layout manager's state into savedStates, and both
 * onBindViewHolder overloads call restoreState after the delegates bind. A row scrolled earlier
 * therefore returns to its old offset when its item is shown again. The key is the item's hashCode
 * as a String, or "0" for a null item.
 */
package app.rx.pairing;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

// Keeps the scroll state of nested lists, keyed by the item's hash code
public abstract class StatefulAdapter<T> extends ListDelegationAdapter<List<? extends T>> {
    /**
     * Entries are only put here, never removed; items with equal hash codes share one entry, so
     * the last save for either item wins.
     */
    public final HashMap<String, Parcelable> savedStates = new HashMap<>();

    @SafeVarargs
    public StatefulAdapter(AdapterDelegate<List<? extends T>>... delegates) {
        super(Arrays.copyOf(delegates, delegates.length));
    }

    /**
     * Rows whose itemView lacks this id are skipped by both save and restore.
     */
    public abstract int getRecyclerId();

    /**
     * Positions of -1 or below skip everything. Otherwise the nested list gets its saved state if
     * one exists; if not, its layout manager scrolls to position 0.
     */
    public final void restoreState(RecyclerView.ViewHolder holder) {
        // RecyclerView.NO_POSITION is -1, so the > -1 test drops holders that have no current
        // position.
        Number position = holder.getAdapterPosition();
        if (!(position.intValue() > -1)) {
            position = null;
        }
        if (position != null) {
            int intValue = position.intValue();
            Object obj = ((List) this.items).get(intValue);
            // Example: an item with hashCode 12345 uses the key "12345".
            String key = String.valueOf(obj != null ? obj.hashCode() : 0);
            Parcelable parcelable = (Parcelable) this.savedStates.get(key);
            View view = holder.itemView;
            if (parcelable != null) {
                RecyclerView recyclerView = (RecyclerView) view.findViewById(getRecyclerId());
                if (recyclerView != null) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.onRestoreInstanceState(parcelable);
                        return;
                    }
                    return;
                }
                return;
            }
            // With no saved state, the reused row view is moved back to the start instead of
            // keeping the offset left by the item it showed before.
            RecyclerView recyclerView2 = (RecyclerView) view.findViewById(getRecyclerId());
            if (recyclerView2 != null) {
                RecyclerView.LayoutManager layoutManager2 = recyclerView2.getLayoutManager();
                if (layoutManager2 != null) {
                    layoutManager2.scrollToPosition(0);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        delegatesManager.onBindViewHolder(this.items, i, holder, null);
        // Restoring after binding applies the state to the nested list as it was just bound.
        restoreState(holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        delegatesManager.onBindViewHolder(this.items, i, holder, list);
        restoreState(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        delegatesManager.onViewRecycled(holder);
        // The position is read after the delegates' recycle hook runs; a holder whose position is
        // already -1 saves nothing.
        Number position = holder.getAdapterPosition();
        if (!(position.intValue() > -1)) {
            position = null;
        }
        if (position != null) {
            int intValue = position.intValue();
            Object obj = ((List) this.items).get(intValue);
            String key = String.valueOf(obj != null ? obj.hashCode() : 0);
            View view = holder.itemView;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(getRecyclerId());
            if (recyclerView != null) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    Parcelable state = layoutManager.onSaveInstanceState();
                    // A null state leaves any earlier entry for that key unchanged.
                    if (state != null) {
                        this.savedStates.put(key, state);
                    }
                }
            }
        }
    }
}
