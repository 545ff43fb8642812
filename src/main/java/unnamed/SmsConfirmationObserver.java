/*
 * Applies two observed streams to an SmsConfirmationFragment, with the mode fixed at construction
 * choosing the branch. Mode 1 takes a Boolean loading flag and swaps the enter button between a
 * progress indicator and its action_enter label. Mode 0 takes a ViewEffect and, per subtype, shows
 * a snackbar, marks a code error, sends a Back navigation event, or posts a keyed result. Unknown
 * effects are ignored, and modes other than 0 and 1 throw NullPointerException.
 */
package unnamed;

import kotlin.Unit;
import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.AppCompatButton;

import java.util.Objects;

import app.rx.pairing.NavigationEventsKt;
import app.signup.validation.FormError;
import app.auth.sms.confirm.contract.SmsConfirmationContract;
import app.main.viewmodel.MainScreenViewModel;
import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.FragmentExtensionsKt;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.auth.sms.SmsConfirmationFragment;
import ru.pelvelor.eldo.presentation.auth.sms.LoginLoadingConfig;
import ru.pelvelor.eldo.presentation.auth.sms.SnackbarAnchorConfig;

public final class SmsConfirmationObserver<T> implements Observer<T> {
    public final int mode;
    public final Object target;

    public SmsConfirmationObserver(int mode, Object target) {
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
                SmsConfirmationFragment smsConfirmationFragment = (SmsConfirmationFragment) this.target;
                int errorFlag = SmsConfirmationFragment.defaultErrorFlag;
                // hideProgress runs on every false value, including one that follows no true, so
                // the label is rewritten even when progress was never shown.
                if (booleanValue) {
                    AppCompatButton appCompatButton = (AppCompatButton) smsConfirmationFragment.findViewByIdCached(R.id.enter);
                    Intrinsics.checkNotNullExpressionValue(appCompatButton, "enter");
                    DrawableButtonExtensionsKt.showProgress(appCompatButton, LoginLoadingConfig.INSTANCE);
                    return;
                }
                AppCompatButton appCompatButton2 = (AppCompatButton) smsConfirmationFragment.findViewByIdCached(R.id.enter);
                Intrinsics.checkNotNullExpressionValue(appCompatButton2, "enter");
                String text = smsConfirmationFragment.getString(R.string.action_enter);
                Intrinsics.checkNotNullParameter(appCompatButton2, "receiver$0");
                DrawableButtonExtensionsKt.hideProgress(appCompatButton2, text);
                return;
            }
            throw null;
        } else {
            SmsConfirmationContract.ViewEffect viewEffect = (SmsConfirmationContract.ViewEffect) t;
            SmsConfirmationFragment smsConfirmationFragment2 = (SmsConfirmationFragment) this.target;
            int errorFlag = SmsConfirmationFragment.defaultErrorFlag;
            // Fails with NullPointerException before any effect is applied, if the target is null.
            Objects.requireNonNull(smsConfirmationFragment2);
            if (viewEffect instanceof SmsConfirmationContract.ViewEffect.ShowCode) {
                // ShowCode puts the code string itself into a snackbar, anchored through a
                // SnackbarAnchorConfig built from this fragment.
                ViewExtensionsKt.showSnackBar(smsConfirmationFragment2, ((SmsConfirmationContract.ViewEffect.ShowCode) viewEffect).code, new SnackbarAnchorConfig(smsConfirmationFragment2));
            } else if (viewEffect instanceof SmsConfirmationContract.ViewEffect.ShowSuccess) {
                // ShowSuccess calls showCodeError with true; no snackbar or navigation follows.
                smsConfirmationFragment2.showCodeError(true);
            } else if (viewEffect instanceof SmsConfirmationContract.ViewEffect.ShowKeyboard) {
                String message = smsConfirmationFragment2.getString(R.string.sms_confirmation_timeout_not_expired);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.sms_c…tion_timeout_not_expired)");
                // The configuration lambda hands back the snackbar it receives and changes nothing
                // on it.
                ViewExtensionsKt.showSnackBar(smsConfirmationFragment2, message, snackbar -> snackbar);
            } else if (viewEffect instanceof SmsConfirmationContract.ViewEffect.ShowCodeSent) {
                // ShowCodeSent sends the Back event to the main activity's navigation and shows
                // nothing on this screen.
                NavigationEventsKt.sendMainActivityNavigationEvent(smsConfirmationFragment2, MainScreenViewModel.Event.Back.INSTANCE);
            } else if (viewEffect instanceof SmsConfirmationContract.ViewEffect.CloseScreen) {
                Boolean emailRequired = Boolean.FALSE;
                // When CloseScreen arrives, FALSE is always posted under
                // key_arrange_auth_via_email_required.
                FragmentExtensionsKt.postResult(smsConfirmationFragment2, "key_arrange_auth_via_email_required", emailRequired);
            } else if (viewEffect instanceof SmsConfirmationContract.ViewEffect.AuthError) {
                // Each FormError gets its own snackbar, in list order; an empty list shows
                // nothing.
                for (FormError formError : ((SmsConfirmationContract.ViewEffect.AuthError) viewEffect).errorTypes) {
                    ViewExtensionsKt.showSnackBarWithCloseAction(smsConfirmationFragment2, formError.getDescription(), view -> Unit.INSTANCE);
                }
            }
        }
    }
}
