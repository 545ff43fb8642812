/*
 * Turns a click on the email screen's error view into a retry request for the email sign-in
 * fragment. Every click sends the same shared event object, so the fragment cannot tell clicks
 * apart.
 */
package app.auth.email;

import android.view.View;

import app.auth.email.state.EmailAuthContract;
import ru.pelvelor.eldo.presentation.auth.main.email.EmailAuthFragment;

public final class EmailErrorClickListener implements View.OnClickListener {
    /**
     * Fragment that receives the retry event; it is set once in the constructor.
     */
    public final EmailAuthFragment host;

    public EmailErrorClickListener(EmailAuthFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Every click sends the shared RetryEvent to the host fragment.
        this.host.handleEvent(EmailAuthContract.EmailAuthEvent.RetryEvent.Instance);
    }
}
