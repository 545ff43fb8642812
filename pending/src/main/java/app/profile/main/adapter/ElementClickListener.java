package app.profile.main.adapter;

import android.view.View;

import ru.pelvelor.eldo.presentation.profile.main.ProfileMainAdaperKt$profileMainElementItemDelegateAdapter$1;

/**
 * The action comes from the item held in state, so one listener type serves every simple row.
 */
public final class ElementClickListener implements View.OnClickListener {
    public final ProfileMainAdaperKt$profileMainElementItemDelegateAdapter$1 delegate;
    public final v0.i.a.f.a state;

    public ElementClickListener(ProfileMainAdaperKt$profileMainElementItemDelegateAdapter$1 delegate,
                                v0.i.a.f.a state) {
        this.delegate = delegate;
        this.state = state;
    }

    @Override
    public final void onClick(View v) {
        // Whatever state.A() returns must be a SimpleElement, or this cast throws
        // ClassCastException.
        delegate.h.k(((ProfileMainItem.SimpleElement) state.A()).event);
    }
}
