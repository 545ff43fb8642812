/*
 * Observer that shows or hides the favorites fragment's progress view to match each Boolean the
 * observed LiveData emits.
 */
package app.favorites.list.ui;

import android.view.View;

import androidx.lifecycle.Observer;


import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.favorites.favoriteslist.FavoritesFragment;

public final class ProgressObserver<T> implements Observer<T> {
    public final FavoritesFragment fragment;

    @Override
    public void onChanged(Object it) {
        // The view is looked up again on every emission; requireView throws if the fragment has no
        // view at that moment.
        View progress = this.fragment.requireView().findViewById(R.id.progress);
        Boolean bool = (Boolean) it;
        // Visibility follows the emitted flag. Hidden views are GONE, the
        // extension's default.
        ViewExtensionsKt.setVisibility(progress, bool, View.GONE);
    }

    public ProgressObserver(FavoritesFragment fragment) {
        this.fragment = fragment;
    }
}
