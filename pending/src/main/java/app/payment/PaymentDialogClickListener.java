/*
 * Turns a press on a payment dialog's button into a DialogConfirmed event, sent to the payment
 * fragment the listener was built with.
 */
package app.payment;

import android.content.DialogInterface;

import ru.pelvelor.eldo.presentation.payment.PaymentFragment;
import ru.pelvelor.eldo.presentation.payment.viewmodel.IPaymentViewModel;

/**
 * Нажатие на кнопку диалога.
 */
public final class PaymentDialogClickListener implements DialogInterface.OnClickListener {
    public final PaymentFragment fragment;
    
    public PaymentDialogClickListener(PaymentFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @java.lang.Override()
    public final void onClick(DialogInterface dialog, int which) {
        // Neither dialog nor which is read, so every button this listener is attached to sends the
        // same confirmation.
        fragment.sendEvent(IPaymentViewModel.Event.DialogConfirmed.INSTANCE);
    }
}
