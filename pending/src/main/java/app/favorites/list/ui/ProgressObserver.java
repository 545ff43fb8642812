package app.favorites.list.ui;

import android.view.View;

import d1.q.z;

import i1.s.b.o;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.favorites.favoriteslist.FavoritesFragment;

/**
 * Shows or hides the progress view to match each emitted Boolean.
 */
public final class ProgressObserver<T> implements z {
    public final FavoritesFragment fragment;

    @Override
    public void a(Object it) {
        View progress = this.fragment.findCachedView(R.id.progress);
        o.d(progress, "progress");
        Boolean bool = (Boolean) it;
        o.d(bool, "it");
        // Visibility follows the emitted flag. The last two arguments leave the extension's third
        // parameter at its default.
        ViewExtensionsKt.setVisibility$default(progress, bool, 0, 2);
    }

    public ProgressObserver(FavoritesFragment fragment) {
        this.fragment = fragment;
    }
}
