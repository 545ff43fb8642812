/*
 * Passes each emitted Boolean, together with View.GONE, to the shared setVisibility extension for
 * the fragment's promoContainer. As a ConstraintLayout Group, that container applies its
 * visibility to every view it references.
 */
package app.feed.view;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.feed.FeedFragment;

public final class PromoVisibilityObserver<T> implements Observer<Boolean> {
    public final FeedFragment fragment;

    public PromoVisibilityObserver(final FeedFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(Boolean it) {
        Group promoContainer = (Group)this.fragment._$_findCachedViewById(R.id.promoContainer);
        ViewExtensionsKt.setVisibility(promoContainer, it, View.GONE);
    }
}
