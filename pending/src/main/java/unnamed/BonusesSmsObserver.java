package unnamed;

import java.util.Objects;

import app.cart.bonussms.confirmation.BonusesSmsConfirmationContract;
import app.mvi.input.BundleViewModel;
import app.mvi.input.DataSink;
import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.FragmentExtensionsKt$postResult$1;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.cart.bonussms.BonusesSmsConfirmationFragment;
import ru.pelvelor.eldo.presentation.cart.bonussms.BonusesSmsConfirmationFragment$postSharedData$$inlined$activityViewModels$1;
import ru.pelvelor.eldo.presentation.cart.bonussms.BonusesSmsConfirmationFragment$postSharedData$$inlined$activityViewModels$2;
import ru.pelvelor.eldo.presentation.widgets.CircleProgress;

/**
 * Mode 0 takes a ValidationResult and mode 1 a Boolean progress flag. The target is a
 * BonusesSmsConfirmationFragment for both, and any other mode throws NullPointerException.
 */
public final class BonusesSmsObserver<T> implements d1.q.z<T> {
    public final int mode;
    public final Object target;

    public BonusesSmsObserver(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    // mode picks which observed stream this instance handles
    @Override
    public final void a(T t) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                // A null emission fails here on unboxing.
                boolean booleanValue = ((Boolean) t).booleanValue();
                BonusesSmsConfirmationFragment bonusesSmsConfirmationFragment = (BonusesSmsConfirmationFragment) this.target;
                int defaultArg = BonusesSmsConfirmationFragment.DEFAULT_ARG;
                CircleProgress circleProgress = (CircleProgress) bonusesSmsConfirmationFragment.findViewByIdCached(R.id.arrowProgress);
                i1.s.b.o.d(circleProgress, "arrowProgress");
                ViewExtensionsKt.setVisible(circleProgress, booleanValue, 0, 2);
                return;
            }
            throw null;
        } else {
            BonusesSmsConfirmationContract.ValidationResult validationResult = (BonusesSmsConfirmationContract.ValidationResult) t;
            BonusesSmsConfirmationFragment bonusesSmsConfirmationFragment2 = (BonusesSmsConfirmationFragment) this.target;
            int defaultArg = BonusesSmsConfirmationFragment.DEFAULT_ARG;
            Objects.requireNonNull(bonusesSmsConfirmationFragment2);
            // A code error goes to showCodeError with its type, and a SendVerificationResult is
            // posted as a result. Any other ValidationResult does nothing.
            if (validationResult instanceof BonusesSmsConfirmationContract.ValidationResult.CodeValidationError) {
                bonusesSmsConfirmationFragment2.showCodeError(true, ((BonusesSmsConfirmationContract.ValidationResult.CodeValidationError) validationResult).type);
            } else if (validationResult instanceof BonusesSmsConfirmationContract.ValidationResult.SendVerificationResult) {
                // verified stays boxed and is posted without unboxing, so a null value is passed
                // on rather than throwing.
                Boolean verified = ((BonusesSmsConfirmationContract.ValidationResult.SendVerificationResult) validationResult).verified;
                FragmentExtensionsKt$postResult$1 postResult = new FragmentExtensionsKt$postResult$1("key_arrange_bonuses_verified",
                        verified);
                // The BundleViewModel is looked up with the activityViewModels helper pair, and
                // the keyed result is handed to it through k().
                d1.q.i0 viewModelLazy = (d1.q.i0) d1.j.b.f.w(bonusesSmsConfirmationFragment2, i1.s.b.q.a(BundleViewModel.class),
                        new BonusesSmsConfirmationFragment$postSharedData$$inlined$activityViewModels$1(bonusesSmsConfirmationFragment2),
                        new BonusesSmsConfirmationFragment$postSharedData$$inlined$activityViewModels$2(bonusesSmsConfirmationFragment2));
                postResult.k(viewModelLazy.getValue());
                DataSink value = (DataSink) viewModelLazy.getValue();
            }
        }
    }
}
