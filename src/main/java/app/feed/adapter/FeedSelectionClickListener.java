/*
 * Each tap sends FeedContract.FeedIntent.CartClicked to the callback of the held
 * FeedSelectionDelegate; the tapped view is not consulted.
 */
package app.feed.adapter;

import android.view.View;

import ru.pelvelor.eldo.presentation.feed.adapter.FeedSelectionDelegate;

import app.feed.observers.FeedContract;

/**
* Обработчик нажатий на "Подборка"
*/
public final class FeedSelectionClickListener implements View.OnClickListener {

    public final FeedSelectionDelegate delegate;

    public FeedSelectionClickListener(FeedSelectionDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        this.delegate.callback.invoke(FeedContract.FeedIntent.CartClicked.INSTANCE);
    }
}
