/*
 * Bridges a tap on a view to the profile verification fragment's event handling by forwarding one
 * fixed form event; it holds no state other than the fragment given at construction.
 */
package app.auth.profile.verification;

import android.view.View;

import app.shop.mobile.presentation.feature.profile.form.ProfileForm;
import ru.pelvelor.eldo.presentation.auth.verification.ProfileVerificationFragment;

/**
 * Each tap sends ProfileForm's SubmitClicked singleton to owner; nothing here stops
 * repeated taps.
 */
public final class ProfileVerificationClickListener implements View.OnClickListener {
    public final ProfileVerificationFragment owner;

    public ProfileVerificationClickListener(ProfileVerificationFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        this.owner.handleEvent(ProfileForm.Event.SubmitClicked.INSTANCE);
    }
}
