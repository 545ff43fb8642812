/*
 * Reacts to utilization effects for UtilizationInfoFragment: each value is cast to
 * UtilizationEffect, and an OpenPdfEffect leads to ModelMappingKt.showPdf with the fragment's
 * context and the effect's url. Any other effect is ignored.
 */
package app.feed.utilization;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.mapping.ModelMappingKt;
import app.feed.utilization.state.UtilizationState;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import ru.pelvelor.eldo.presentation.feed.utilization.UtilizationInfoFragment;

public final class UtilizationInfoObserver<T> implements Observer<T> {
    public final UtilizationInfoFragment fragment;

    @Override // d1.q.z
    public final void onChanged(T t) {
        UtilizationState.UtilizationEffect utilizationEffect = (UtilizationState.UtilizationEffect) t;
        Fragment fragment2 = this.fragment;
        int i = UtilizationInfoFragment.DEFAULT_FLAGS;
        // Throws NullPointerException if the observer was built with a null fragment.
        Objects.requireNonNull(fragment2);
        if (utilizationEffect instanceof UtilizationState.UtilizationEffect.OpenPdfEffect) {
            // requireContext throws IllegalStateException when the fragment is not attached, so an
            // effect delivered after detaching fails here.
            Context context = fragment2.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            ModelMappingKt.showPdf(context, ((UtilizationState.UtilizationEffect.OpenPdfEffect) utilizationEffect).url);
        }
    }

    public UtilizationInfoObserver(UtilizationInfoFragment utilizationInfoFragment) {
        this.fragment = utilizationInfoFragment;
    }
}
