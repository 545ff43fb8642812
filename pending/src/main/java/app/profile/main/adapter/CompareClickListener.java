package app.profile.main.adapter;

import android.view.View;

import app.profile.main.state.ProfileMainState;
import ru.pelvelor.eldo.presentation.profile.main.ProfileMainAdaperKt$profileMainCompareItemDelegateAdapter$1;

/**
 * Ignores the clicked view; every click passes the shared Action.Compare instance, not
 * ProfileMainEvent's Event.Compare.
 */
public final class CompareClickListener implements View.OnClickListener {
    public final ProfileMainAdaperKt$profileMainCompareItemDelegateAdapter$1 delegate;

    public CompareClickListener(ProfileMainAdaperKt$profileMainCompareItemDelegateAdapter$1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View v) {
        delegate.h.k(ProfileMainState.Action.Compare.INSTANCE);
    }
}
