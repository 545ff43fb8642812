package app.ui.pager;

import androidx.recyclerview.widget.RecyclerView;

import ru.pelvelor.eldo.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Every change callback funnels into a(), so any adapter change resets the dot count and
 * selection. The positions and counts passed in are ignored.
 */
public class PagerAdapterObserver extends RecyclerView.h {

    public final RecyclerPagerHelper helper;
    public final ScrollingPagerIndicator indicator;

    public PagerAdapterObserver(RecyclerPagerHelper helper, ScrollingPagerIndicator indicator) {

        this.helper = helper;
        this.indicator = indicator;
    }

    @Override
    public void a() {
        indicator.setDotCount(helper.adapter.e());
        helper.updateSelection();
    }

    @Override
    public void b(int positionStart, int itemCount) {
        a();
    }

    @Override
    public void c(int positionStart, int itemCount, Object payload) {
        a();
    }

    @Override
    public void d(int positionStart, int itemCount) {
        a();
    }

    @Override
    public void e(int fromPosition, int toPosition, int itemCount) {
        a();
    }

    @Override
    public void f(int positionStart, int itemCount) {
        a();
    }
}
