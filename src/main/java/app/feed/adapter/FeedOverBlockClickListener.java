/*
 * Each tap calls the delegate's getAction() and invokes the returned function with
 * FeedContract.FeedIntent.ContactsClicked. The action is fetched per tap, not cached.
 */
package app.feed.adapter;

import android.view.View;

import ru.pelvelor.eldo.presentation.feed.adapter.FeedOverBlockDelegate;

import app.feed.observers.FeedContract;

/**
* Обработчик нажатий на блок FeedOver в ленте
*/
public final class FeedOverBlockClickListener implements View.OnClickListener {

    public final FeedOverBlockDelegate delegate;

    public FeedOverBlockClickListener(FeedOverBlockDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        this.delegate.getAction().invoke(FeedContract.FeedIntent.ContactsClicked.INSTANCE);
    }
}
