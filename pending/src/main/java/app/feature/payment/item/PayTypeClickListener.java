package app.feature.payment.item;

import android.view.View;

import androidx.annotation.NonNull;

import ru.pelvelor.eldo.presentation.checkout.paymenttype.adapter.PaymentTypeAdapterKt$payTypeAdapterDelegate$1$1;

/**
 * Click handler for a pay type row. The holder's item is read at click time, not at creation, and
 * must be a PayTypeItem or the cast throws.
 */
public final class PayTypeClickListener implements View.OnClickListener {

    public final PaymentTypeAdapterKt$payTypeAdapterDelegate$1$1 outer;

    @Override
    public final void onClick(View it) {
        // Passes the pay type of the item bound to the clicked holder to the click callback.
        this.outer.parentAction.onPayTypeClick.invoke(((PayTypeItem) this.outer.holder.getItem()).payType);
    }

    public PayTypeClickListener(@NonNull PaymentTypeAdapterKt$payTypeAdapterDelegate$1$1 outer) {
        this.outer = outer;
    }

}
