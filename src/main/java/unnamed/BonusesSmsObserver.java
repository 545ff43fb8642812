/*
 * Observes two streams for a BonusesSmsConfirmationFragment, with the mode given at construction
 * choosing the branch. Mode 1 takes a Boolean and shows the fragment's arrowProgress view when
 * true, or sets it to GONE when false. Mode 0 takes a validation result. A code validation error
 * makes the fragment show its code error with the error's type. A verification result posts its
 * verified flag under key_arrange_bonuses_verified. Other result types are ignored.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

import androidx.lifecycle.Observer;

import app.cart.bonussms.confirmation.BonusesSmsConfirmationContract;
import ru.pelvelor.eldo.R;
import kotlin.jvm.internal.Intrinsics;
import ru.pelvelor.eldo.extension.FragmentExtensionsKt;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.cart.bonussms.BonusesSmsConfirmationFragment;
import ru.pelvelor.eldo.presentation.widgets.CircleProgress;

public final class BonusesSmsObserver<T> implements Observer<T> {
    public final int mode;
    public final Object target;

    public BonusesSmsObserver(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    // mode picks which observed stream this instance handles
    @Override
    public final void onChanged(T t) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                boolean booleanValue = ((Boolean) t).booleanValue();
                BonusesSmsConfirmationFragment bonusesSmsConfirmationFragment = (BonusesSmsConfirmationFragment) this.target;
                int defaultArg = BonusesSmsConfirmationFragment.DEFAULT_ARG;
                CircleProgress circleProgress = (CircleProgress) bonusesSmsConfirmationFragment.findViewByIdCached(R.id.arrowProgress);
                Intrinsics.checkNotNullExpressionValue(circleProgress, "arrowProgress");
                ViewExtensionsKt.setVisibility(circleProgress, booleanValue, View.GONE);
                return;
            }
            // Only modes 0 and 1 are handled; any other mode makes throw null raise a
            // NullPointerException on the first delivered value.
            throw null;
        } else {
            BonusesSmsConfirmationContract.ValidationResult validationResult = (BonusesSmsConfirmationContract.ValidationResult) t;
            BonusesSmsConfirmationFragment bonusesSmsConfirmationFragment2 = (BonusesSmsConfirmationFragment) this.target;
            int defaultArg = BonusesSmsConfirmationFragment.DEFAULT_ARG;
            // Fails with NullPointerException before any branch reads the target, if the target is
            // null.
            Objects.requireNonNull(bonusesSmsConfirmationFragment2);
            if (validationResult instanceof BonusesSmsConfirmationContract.ValidationResult.CodeValidationError) {
                bonusesSmsConfirmationFragment2.showCodeError(true, ((BonusesSmsConfirmationContract.ValidationResult.CodeValidationError) validationResult).type);
            } else if (validationResult instanceof BonusesSmsConfirmationContract.ValidationResult.SendVerificationResult) {
                // verified is a boxed Boolean, so it may be null; it is handed to postResult
                // without unboxing.
                Boolean verified = ((BonusesSmsConfirmationContract.ValidationResult.SendVerificationResult) validationResult).verified;
                // The keyed result is handed to the activity-scoped BundleViewModel.
                FragmentExtensionsKt.postResult(bonusesSmsConfirmationFragment2, "key_arrange_bonuses_verified", verified);
            }
        }
    }
}
