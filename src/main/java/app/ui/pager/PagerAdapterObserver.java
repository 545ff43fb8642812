/*
 * Keeps a ScrollingPagerIndicator in step with a RecyclerView adapter for RecyclerPagerHelper,
 * which registers it on attach and unregisters it on detach. The item count is read through
 * helper.adapter, and the helper recomputes the selection from the current child layout.
 */
package app.ui.pager;

import androidx.recyclerview.widget.RecyclerView;

import ru.pelvelor.eldo.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Every change callback funnels into onChanged(), so any adapter change resets the dot count and
 * selection. The positions and counts passed in are ignored.
 */
public class PagerAdapterObserver extends RecyclerView.AdapterDataObserver {

    public final RecyclerPagerHelper helper;
    public final ScrollingPagerIndicator indicator;

    public PagerAdapterObserver(RecyclerPagerHelper helper, ScrollingPagerIndicator indicator) {

        this.helper = helper;
        this.indicator = indicator;
    }

    @Override
    public void onChanged() {
        // The dot count is set first, so the indicator already knows the new count when
        // updateSelection reports a page.
        indicator.setDotCount(helper.adapter.getItemCount());
        helper.updateSelection();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        onChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }
}
