package app.auth.sms.confirm;

import android.view.View;

import app.auth.sms.confirm.contract.SmsConfirmationContract;

/**
 * Each tap sends the ResendRequested singleton to owner.this$0; repeated taps send repeated
 * events.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final _onViewCreated$1 owner;

    public RetryClickListener(_onViewCreated$1 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        this.owner.this$0.handleEvent(SmsConfirmationContract.ContractEvent.ResendRequested.INSTANCE);
    }
}
