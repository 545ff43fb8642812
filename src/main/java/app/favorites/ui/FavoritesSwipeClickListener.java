/*
 * Click handler for the swipeable favorites image widget: each click hands the widget's current
 * item to the listener the widget holds, both read at click time.
 */
package app.favorites.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

import app.favorites.ui.state.FavoritesContract;

import ru.pelvelor.eldo.presentation.widgets.favorites.FavoritesSmartSwipeImageView;

public final class FavoritesSwipeClickListener implements View.OnClickListener {
    public final FavoritesSmartSwipeImageView view;

    public FavoritesSwipeClickListener(FavoritesSmartSwipeImageView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        FavoritesSmartSwipeImageView view = this.view;
        FavoritesContract.FavoritesItem item = view.getItem();
        // Nothing is invoked if the widget has no item yet or no listener has been set.
        if (item != null) {
            Function1 listener = view.getListener();
            if (listener != null) {
                listener.invoke(item);
            }
        }
    }

}
