/*
 * Forwards clicks on a SearchView to its left icon listener and, when that listener is absent or
 * returns null, hides the search view's keyboard instead.
 */
package app.ui.search.click;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.uikit.presentation.widgets.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {

    // Hides the keyboard unless a left icon listener handled the click
    @Override
    public final void onClick(View view) {
        Function1 leftIconClickListener = this.searchView.leftIconClickListener;
        if (leftIconClickListener != null) {
            Intrinsics.d(view, "it");
            // Only a non-null result from the listener ends the click here; a listener that
            // returns null falls through to hideKeyboard exactly as if no listener were set.
            if (((Unit) leftIconClickListener.invoke(view)) != null) {
                return;
            }
        }
        this.searchView.hideKeyboard();
    }

    public SearchViewClickListener(SearchView searchView) {
        this.searchView = searchView;
    }

    /**
     * The view whose listener field is read and whose keyboard is hidden on every click that is
     * not consumed.
     */
    public final SearchView searchView;

}
