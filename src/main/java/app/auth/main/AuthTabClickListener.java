package app.auth.main;

import android.view.View;

import app.login.confirm.EmailConfirmContract;
import ru.pelvelor.eldo.presentation.auth.main.AuthMainFragment;

public final class AuthTabClickListener implements View.OnClickListener {
    public final AuthMainFragment host;

    public AuthTabClickListener(AuthMainFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Every click sends the shared CloseClicked action to the host fragment.
        this.host.handleEvent(EmailConfirmContract.ConfirmAction.CloseClicked.INSTANCE);
    }
}
