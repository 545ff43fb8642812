package app.auth.email;

import android.view.View;

import app.auth.email.state.EmailAuthContract;

public final class EmailErrorClickListener implements View.OnClickListener {
    public final _handleError$1 host;

    public EmailErrorClickListener(_handleError$1 host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Every click sends the shared RetryEvent to the host's enclosing instance.
        this.host.this$0.handleEvent(EmailAuthContract.EmailAuthEvent.RetryEvent.Instance);
    }
}
