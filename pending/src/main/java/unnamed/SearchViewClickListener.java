/*
 * Handles clicks for three parts of a SearchView: the clear control, an additional control and a
 * wrapped edit text. Kinds 0 and 1 keep the SearchView in target. Kind 2 keeps the edit text in
 * target and the SearchView in secondTarget, so the order of the constructor arguments depends on
 * kind. Each callback is optional and is skipped when it is null.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ru.pelvelor.eldo.uikit.presentation.widgets.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    // Selects which search view control this listener handles.
    public final int kind;
    public final Object target;
    public final Object secondTarget;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SearchView searchView = (SearchView) this.target;
                // The query is cleared even when no clear callback is set. When a callback is set,
                // it runs only after the clear.
                searchView.setQuery("");
                Function0<Unit> clearListener = ((SearchView) this.target).clearClickListener;
                if (clearListener != null) {
                    clearListener.invoke();
                    return;
                }
                return;
            case 1:
                // Read at click time, so a listener assigned after this object was built is still
                // used.
                Function0<Unit> additionalListener = ((SearchView) this.target).additionalClickListener;
                if (additionalListener != null) {
                    additionalListener.invoke();
                    return;
                }
                return;
            case 2:
                // The SearchView comes from secondTarget here, unlike kinds 0 and 1 where it is
                // target.
                Function1 wrappedListener = ((SearchView) this.secondTarget).wrappedClickListener;
                if (wrappedListener != null) {
                    AppCompatEditText appCompatEditText = (AppCompatEditText) this.target;
                    // Passes the stored AppCompatEditText rather than the view argument of
                    // onClick.
                    wrappedListener.invoke(appCompatEditText);
                    return;
                }
                return;
            default:
                throw null;
        }
    }

    public SearchViewClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.secondTarget = obj2;
    }
}
