package app.auth.profile.verification;

import ru.pelvelor.eldo.presentation.auth.verification.ProfileVerificationFragment;
import android.view.View;

import app.shop.mobile.presentation.feature.profile.form.ProfileForm;

/**
 * Each tap sends ProfileForm's SubmitClicked singleton to the owner fragment; nothing here stops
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
