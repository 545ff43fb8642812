package app.compare.paging;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps every registered list scrolled by the same amount as the one the user moves. The order of
 * the registered lists is the order in which they were added.
 */
public final class ScrollSyncListener extends RecyclerView.OnScrollListener {
    public int scrollOffset;
    public final Set<RecyclerView> scrollViews;
    public final int paddingOffset;
    public boolean isSyncing;

    public ScrollSyncListener(int paddingOffset) {
        this.paddingOffset = paddingOffset;
        this.scrollViews = new LinkedHashSet<>();
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // scrollBy on another list calls this listener again. The flag drops those nested calls,
        // so the delta is not sent back again and again.
        if (!this.isSyncing) {
            this.isSyncing = true;
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            Integer offset = null;
            RecyclerView.LayoutManager it = lm instanceof LinearLayoutManager ? lm : null;
            if (it != null) {
                offset = ((LinearLayoutManager) it).findFirstVisibleItemPosition();
            }
            // Remembered negated so newly attached lists can start at the same position
            this.scrollOffset = (recyclerView.computeHorizontalScrollOffset() + ((offset != null && offset > 0) ? this.paddingOffset : 0)) * -1;
            for (RecyclerView rv : this.scrollViews) {
                // The source list has already moved, and scrolling it again would double the
                // delta.
                if (!Intrinsics.areEqual(rv, recyclerView)) {
                    rv.scrollBy(dx, dy);
                }
            }
            this.isSyncing = false;
        }
    }

    /**
     * New rows of the table start at the first column again: the remembered offset is dropped, so
     * lists attached for the changed items are not moved to a column that may be gone.
     */
    public void invalidatePositions(java.util.List<?> items) {
        this.scrollOffset = 0;
    }
}
