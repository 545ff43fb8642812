package app.auth.loyalty;

import android.view.View;

import app.auth.loyalty.state.LoyaltyAgreementContract;

public final class LoyaltyAgreementClickListener implements View.OnClickListener {
    public final _onViewCreated$1 host;

    public LoyaltyAgreementClickListener(_onViewCreated$1 host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Every click sends the shared AcceptEvent to the host's enclosing instance.
        this.host.this$0.handleEvent(LoyaltyAgreementContract.LoyaltyAgreementEvent.AcceptEvent.Instance);
    }
}
