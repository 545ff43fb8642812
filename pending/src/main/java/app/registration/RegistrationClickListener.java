package app.registration;

import android.view.View;

import app.registration.form.RegistrationContract;

public final class RegistrationClickListener implements View.OnClickListener {
    public final RegistrationScreen owner;

    public RegistrationClickListener(RegistrationScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        // Sends BackClicked for any click, whatever view it came from. owner.fragment is read at
        // click time, so it must be set by then.
        owner.fragment.sendEvent(RegistrationContract.RegistrationAction.BackClicked.INSTANCE);
    }
}
