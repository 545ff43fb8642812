/*
 * On a tap, reads the HomeBlock.HitsBase bound to the view holder at that moment and maps its
 * subtype to an intent. HitsBlock gives RefreshClicked, EldoSaleBlock gives BackClicked and
 * RecentlyViewedBlock gives ErrorShown. The chosen intent is then passed to the delegate's action.
 */
package app.feed.adapter;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import ru.pelvelor.eldo.presentation.feed.adapter.HitsDelegateInit;

import app.feed.observers.FeedContract;

/**
* Обработчик нажатий на блоки хитов; событие зависит от вида блока
*/
public final class HitsClickListener implements View.OnClickListener {

    public final HitsDelegateInit delegate;
    public final AdapterDelegateLayoutContainerViewHolder viewHolder;

    public HitsClickListener(HitsDelegateInit delegate, AdapterDelegateLayoutContainerViewHolder viewHolder) {
        this.delegate = delegate;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The action is fetched before the item is examined, but it is invoked only after a branch
        // matches.
        Function1 action = this.delegate.getAction();
        // Reading the item at tap time lets a recycled holder report its current block. If the
        // bound item is not a HitsBase, the cast throws ClassCastException.
        HomeBlock.HitsBase hitsBase = (HomeBlock.HitsBase) this.viewHolder.getItem();
        FeedContract.FeedIntent uiFeedIntent;
        if (hitsBase instanceof HomeBlock.HitsBase.HitsBlock) {
            uiFeedIntent = FeedContract.FeedIntent.RefreshClicked.INSTANCE;
        } else if (hitsBase instanceof HomeBlock.HitsBase.EldoSaleBlock) {
            uiFeedIntent = FeedContract.FeedIntent.BackClicked.INSTANCE;
        } else if (hitsBase instanceof HomeBlock.HitsBase.RecentlyViewedBlock) {
            uiFeedIntent = FeedContract.FeedIntent.ErrorShown.INSTANCE;
        } else {
            // Any other HitsBase subtype, or a null item (instanceof is false for null), ends
            // here, and no intent is sent.
            throw new NoWhenBranchMatchedException();
        }
        action.invoke(uiFeedIntent);
    }
}
