package app.profile.main.adapter;

import android.view.View;

import app.profile.main.state.ProfileMainState;
import ru.pelvelor.eldo.presentation.profile.main.ProfileMainAdaperKt$profileMainLogoutItemDelegateAdapter$1;

/**
 * Ignores the clicked view; every click passes the shared Action.Logout instance.
 */
public final class LogoutClickListener implements View.OnClickListener {
    public final ProfileMainAdaperKt$profileMainLogoutItemDelegateAdapter$1 delegate;

    public LogoutClickListener(ProfileMainAdaperKt$profileMainLogoutItemDelegateAdapter$1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View v) {
        delegate.h.k(ProfileMainState.Action.Logout.INSTANCE);
    }
}
