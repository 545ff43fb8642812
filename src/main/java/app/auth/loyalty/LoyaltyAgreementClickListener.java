/*
 * Turns a click on the loyalty agreement screen's accept control into the shared AcceptEvent,
 * which is handed to the host fragment.
 */
package app.auth.loyalty;

import ru.pelvelor.eldo.presentation.auth.loyalty.LoyaltyAgreementFragment;
import android.view.View;

import app.auth.loyalty.state.LoyaltyAgreementContract;

public final class LoyaltyAgreementClickListener implements View.OnClickListener {
    public final LoyaltyAgreementFragment host;

    public LoyaltyAgreementClickListener(LoyaltyAgreementFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        this.host.handleEvent(LoyaltyAgreementContract.LoyaltyAgreementEvent.AcceptEvent.Instance);
    }
}
