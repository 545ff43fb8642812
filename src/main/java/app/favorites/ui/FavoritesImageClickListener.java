/*
 * Click handler for a favorites image widget: on each click it reads the widget's item and
 * listener as they are at that moment and passes the item to the listener.
 */
package app.favorites.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

import app.favorites.ui.state.FavoritesContract;

import ru.pelvelor.eldo.presentation.widgets.favorites.FavoritesSmartImageView;

public final class FavoritesImageClickListener implements View.OnClickListener {
    public final FavoritesSmartImageView view;

    public FavoritesImageClickListener(FavoritesSmartImageView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        FavoritesSmartImageView view = this.view;
        FavoritesContract.FavoritesItem item = view.getItem();
        // A click before an item is bound, or while no listener is set, does nothing.
        if (item != null) {
            Function1 listener = view.getListener();
            if (listener != null) {
                listener.invoke(item);
            }
        }
    }

}
