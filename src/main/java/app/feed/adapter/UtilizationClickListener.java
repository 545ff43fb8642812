/*
 * Each tap sends FeedContract.FeedIntent.CatalogClicked to the callback of the held
 * UtilizationDelegate. The tapped view is not read.
 */
package app.feed.adapter;

import android.view.View;

import ru.pelvelor.eldo.presentation.feed.adapter.UtilizationDelegate;

import app.feed.observers.FeedContract;

/**
* Обработчик нажатий на блок утилизации
*/
public final class UtilizationClickListener implements View.OnClickListener {

    public final UtilizationDelegate delegate;

    public UtilizationClickListener(UtilizationDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        this.delegate.callback.invoke(FeedContract.FeedIntent.CatalogClicked.INSTANCE);
    }
}
