/*
 * Scroll listener that RecyclerPagerHelper adds on attach. Each scroll step recomputes the
 * fractional page offset through the helper, and when scrolling stops it snaps the indicator to
 * the item lying wholly in the centre slot.
 */
package app.ui.pager;

import androidx.recyclerview.widget.RecyclerView;

import ru.pelvelor.eldo.scrollingpagerindicator.ScrollingPagerIndicator;

public class PagerScrollListener extends RecyclerView.OnScrollListener {
    public final RecyclerPagerHelper helper;
    public final ScrollingPagerIndicator indicator;

    public PagerScrollListener(RecyclerPagerHelper helper, ScrollingPagerIndicator indicator) {
        this.helper = helper;
        this.indicator = indicator;
    }

    /**
     * The indicator jumps to the centred item only when scrolling settles; updates during the
     * scroll come from onScrolled.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // findCenteredPosition returns NO_POSITION (-1) when no child fits wholly in the centre
        // slot, for example before layout, and then nothing changes.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && helper.findCenteredPosition() != -1) {
            int centeredPosition = helper.findCenteredPosition();
            if (centeredPosition != -1) {
                indicator.setDotCount(helper.adapter.getItemCount());
                // The bound check keeps a position outside the refreshed dot count from reaching
                // the indicator.
                if (centeredPosition < helper.adapter.getItemCount()) indicator.setCurrentPosition(centeredPosition);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        helper.updateSelection();
    }
}
