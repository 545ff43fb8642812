/*
 * Each tap calls the delegate's getAction() and invokes the result with
 * FeedContract.FeedIntent.FilterReset. The action is looked up anew on every tap.
 */
package app.feed.adapter;

import android.view.View;

import ru.pelvelor.eldo.presentation.feed.adapter.PurchaseReturnsInit;

import app.feed.observers.FeedContract;

/**
* Обработчик нажатий на блок возврата покупок
*/
public final class PurchaseReturnsClickListener implements View.OnClickListener {

    public final PurchaseReturnsInit delegate;

    public PurchaseReturnsClickListener(PurchaseReturnsInit delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        this.delegate.getAction().invoke(FeedContract.FeedIntent.FilterReset.INSTANCE);
    }
}
