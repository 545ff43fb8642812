/*
 * Forwards clicks on a view of the registration screen to its fragment as a back action.
 */
package app.registration;

import android.view.View;

import app.registration.form.RegistrationContract;
import ru.pelvelor.eldo.presentation.auth.registration.RegistrationFragment;

public final class RegistrationClickListener implements View.OnClickListener {
    /**
     * The fragment that receives the action; a null owner makes onClick throw.
     */
    public final RegistrationFragment owner;

    public RegistrationClickListener(RegistrationFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        // Sends BackClicked for any click, whatever view it came from.
        owner.handleEvent(RegistrationContract.RegistrationAction.BackClicked.INSTANCE);
    }
}
