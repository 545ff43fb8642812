package app.auth.sms.confirm;

import ru.pelvelor.eldo.presentation.auth.sms.SmsConfirmationFragment;
import android.view.View;

import app.auth.sms.confirm.contract.SmsConfirmationContract;

/**
 * Each tap sends the ResendRequested singleton to the owner fragment; repeated taps send repeated
 * events.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final SmsConfirmationFragment owner;

    public RetryClickListener(SmsConfirmationFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        this.owner.handleEvent(SmsConfirmationContract.ContractEvent.ResendRequested.INSTANCE);
    }
}
