/*
 * Forwards a tap on the thank-you screen's button to the enclosing owner as the shared
 * PaymentStore ButtonClick event, which carries no payload.
 */
package app.checkout.thankyou;

import android.view.View;

import app.payment.presentation.PaymentStore;

public final class ThankYouClickListener implements View.OnClickListener {
  public final _onViewCreated$1 owner;

  public ThankYouClickListener(_onViewCreated$1 owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    this.owner.this$0.sendEvent(PaymentStore.Event.ButtonClick.INSTANCE);
  }
}
