/*
 * Watches the loyalty agreement state and, for OpenPdf, shows the document at the state's url
 * using the fragment's context. Other state values are ignored.
 */
package app.auth.loyalty;

import androidx.lifecycle.Observer;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.mapping.ModelMappingKt;
import app.auth.loyalty.state.LoyaltyAgreementContract;


import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import ru.pelvelor.eldo.presentation.auth.loyalty.LoyaltyAgreementFragment;

public final class LoyaltyAgreementObserver<T> implements Observer<T> {
    public final LoyaltyAgreementFragment fragment;

    public LoyaltyAgreementObserver(LoyaltyAgreementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T t) {
        // Unchecked cast; the LiveData must emit LoyaltyAgreementState values, or this throws
        // ClassCastException.
        LoyaltyAgreementContract.LoyaltyAgreementState loyaltyAgreementState = (LoyaltyAgreementContract.LoyaltyAgreementState) t;
        Fragment fragment = this.fragment;
        int i = LoyaltyAgreementFragment.DEFAULT_VALUE;
        Objects.requireNonNull(fragment);
        if (loyaltyAgreementState instanceof LoyaltyAgreementContract.LoyaltyAgreementState.OpenPdf) {
            // requireContext throws IllegalStateException when the fragment is not attached, so a
            // state delivered after detach would crash here.
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            ModelMappingKt.showPdf(context, ((LoyaltyAgreementContract.LoyaltyAgreementState.OpenPdf) loyaltyAgreementState).url);
        }
    }
}
