/*
 * Handles one-off events from the credit info view model for the bottom sheet. Each value is cast
 * to CreditInfoEvent. An OpenPdf event opens its url through showPdf using the fragment's context;
 * other event types are ignored.
 */
package app.product.credit;

import android.content.Context;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.mapping.ModelMappingKt;
import app.product.credit.contract.CreditInfoContract;
import ru.pelvelor.eldo.presentation.product.credit.ProductCreditInfoBottomSheetFragment;

public final class CreditInfoObserver<T> implements Observer<T> {
    public final ProductCreditInfoBottomSheetFragment fragment;

    public CreditInfoObserver(ProductCreditInfoBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T creditInfoEvent) {
        CreditInfoContract.CreditInfoEvent event = (CreditInfoContract.CreditInfoEvent) creditInfoEvent;
        Objects.requireNonNull(this.fragment);
        if (event instanceof CreditInfoContract.CreditInfoEvent.OpenPdf) {
            // requireContext throws IllegalStateException when the fragment is not attached, so an
            // OpenPdf must arrive while the sheet is attached.
            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            ModelMappingKt.showPdf(context, ((CreditInfoContract.CreditInfoEvent.OpenPdf) event).url);
        }
    }
}
