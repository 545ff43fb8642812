/*
 * On every click, takes viewHolder.A() as a ProductListAction, wraps its product's productId in a
 * BonusesViewModel2.Event.ItemClicked and gives that event to the eventHandler of the
 * recently-viewed adapter object. The holder and adapter object are fixed at construction, while
 * the product is looked up anew on each click.
 */
package app.feed.recentlyviewed;

import android.view.View;

import ru.pelvelor.eldo.presentation.products.listing.ProductListAction;
import app.profile.bonuses.viewmodel.BonusesViewModel2;

import ru.pelvelor.eldo.presentation.feed.recentlyviewed.RecentlyViewedFragment$adapter$2$$special$$inlined$productsDelegationAdapter$1;

import v0.i.a.f.a;

public final class RecentlyViewedClickListener implements View.OnClickListener {
    public final RecentlyViewedFragment$adapter$2$$special$$inlined$productsDelegationAdapter$1 recentlyViewedListener;
    public final a viewHolder;

    @Override
    public final void onClick(View v) {
        // The cast throws ClassCastException if A() returns anything other than a
        // ProductListAction.
        BonusesViewModel2.Event.ItemClicked simpleItemClicked = new BonusesViewModel2.Event.ItemClicked(((ProductListAction) this.viewHolder.A()).product.productId);
        this.recentlyViewedListener.eventHandler.handleEvent(simpleItemClicked);
    }

    public RecentlyViewedClickListener(RecentlyViewedFragment$adapter$2$$special$$inlined$productsDelegationAdapter$1 recentlyViewedFragment$adapter$2$$special$$inlined$productsDelegationAdapter$1, a itemHolder) {
        this.recentlyViewedListener = recentlyViewedFragment$adapter$2$$special$$inlined$productsDelegationAdapter$1;
        this.viewHolder = itemHolder;
    }
}
