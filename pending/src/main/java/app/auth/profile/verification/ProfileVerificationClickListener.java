package app.auth.profile.verification;

import android.view.View;

import app.client.mobile.ui.auth.profile.contract.ProfileFormContract;

/**
 * Each tap sends ProfileFormContract's SubmitClicked singleton to owner.this$0; nothing here stops
 * repeated taps.
 */
public final class ProfileVerificationClickListener implements View.OnClickListener {
    public final _onViewCreated$1 owner;

    public ProfileVerificationClickListener(_onViewCreated$1 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        this.owner.this$0.handleEvent(ProfileFormContract.Event.SubmitClicked.INSTANCE);
    }
}
