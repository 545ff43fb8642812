package app.auth.main;

import android.view.View;

import app.login.confirm.EmailConfirmContract;

public final class AuthTabClickListener implements View.OnClickListener {
    public final _onViewCreated$1 host;

    public AuthTabClickListener(_onViewCreated$1 host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Every click sends the shared ConfirmPressed action to the host's enclosing instance.
        this.host.this$0.handleEvent(EmailConfirmContract.ConfirmAction.ConfirmPressed.INSTANCE);
    }
}
