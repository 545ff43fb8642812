package app.feed.adapter;

import android.view.View;

import kotlin.NoWhenBranchMatchedException;

import ru.pelvelor.eldo.presentation.feed.adapter.FeedAdapterKt$hitsDelegateAdapter$1;

import app.feed.observers.FeedContract;

/**
* Обработчик нажатий на блоки хитов; событие зависит от вида блока
*/
public final class HitsClickListener implements View.OnClickListener {

    public final FeedAdapterKt$hitsDelegateAdapter$1 delegate;
    public final v0.i.a.f.a viewHolder;

    public HitsClickListener(FeedAdapterKt$hitsDelegateAdapter$1 delegate, v0.i.a.f.a viewHolder) {
        this.delegate = delegate;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        i1.s.a.l action = this.delegate.action;
        // The cast throws ClassCastException if the bound item is not a HitsBase.
        HomeBlock.HitsBase hitsBase = (HomeBlock.HitsBase) this.viewHolder.A();
        FeedContract.FeedIntent uiFeedIntent;
        // The intent is picked by the block's subtype. A null block or any subtype not listed here
        // reaches NoWhenBranchMatchedException, so each new HitsBase subtype needs its own branch.
        if (hitsBase instanceof HomeBlock.HitsBase.HitsBlock) {
            uiFeedIntent = FeedContract.FeedIntent.RefreshClicked.INSTANCE;
        } else if (hitsBase instanceof HomeBlock.HitsBase.SaleBlock) {
            uiFeedIntent = FeedContract.FeedIntent.BackClicked.INSTANCE;
        } else if (hitsBase instanceof HomeBlock.HitsBase.RecentlyViewedBlock) {
            uiFeedIntent = FeedContract.FeedIntent.ErrorShown.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        action.k(uiFeedIntent);
    }
}
