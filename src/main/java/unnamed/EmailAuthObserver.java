/*
 * Drives an EmailAuthFragment's sign-in screen from two observed streams, with the mode fixed at
 * construction picking the branch. Mode 0 takes a Boolean loading flag and swaps the authEnter
 * button between a progress indicator and its auth_login label. Mode 1 takes an EmailAuthState
 * and, by its subtype, writes error text under the email and password fields, opens a URL, or
 * shows a snackbar. Unknown states are ignored, and any other mode throws NullPointerException.
 */
package unnamed;

import kotlin.Unit;
import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import app.signup.validation.FormError;
import app.auth.email.state.EmailAuthContract;
import app.mapping.ModelMappingKt;
import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.auth.main.email.EmailAuthFragment;
import ru.pelvelor.eldo.presentation.auth.main.email.HandleLoadingLambda;

public final class EmailAuthObserver<T> implements Observer<T> {
    public final int mode;
    public final Object target;

    public EmailAuthObserver(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    // mode picks which observed stream this instance handles
    @Override
    public final void onChanged(T t) {
        // These are declared once and assigned by whichever branch matches, then used by the
        // single call that follows the if-chain in each loop pass.
        String str;
        TextInputLayout textInputLayout;
        int i;
        int mode = this.mode;
        if (mode != 0) {
            if (mode == 1) {
                EmailAuthContract.EmailAuthState emailAuthState = (EmailAuthContract.EmailAuthState) t;
                EmailAuthFragment emailAuthFragment = (EmailAuthFragment) this.target;
                int defaultValue = EmailAuthFragment.DEFAULT_VALUE;
                if (emailAuthState instanceof EmailAuthContract.EmailAuthState.ValidationFailedState) {
                    EmailAuthContract.EmailAuthState.ValidationFailedState validationFailedState = (EmailAuthContract.EmailAuthState.ValidationFailedState) emailAuthState;
                    Objects.requireNonNull(emailAuthFragment);
                    // Actions are applied in list order. SubmitAction and CloseAction both write
                    // to passwordInputLayout, so when both appear, the one later in the list is
                    // applied last.
                    for (EmailAuthContract.EmailAuthAction emailAuthAction : validationFailedState.errors) {
                        if (emailAuthAction instanceof EmailAuthContract.EmailAuthAction.ClearAction) {
                            textInputLayout = (TextInputLayout) emailAuthFragment.findViewByIdCached(R.id.emailInputLayout);
                            Intrinsics.checkNotNullExpressionValue(textInputLayout, "emailInputLayout");
                            i = R.string.auth_empty_email;
                        } else if (emailAuthAction instanceof EmailAuthContract.EmailAuthAction.SubmitAction) {
                            textInputLayout = (TextInputLayout) emailAuthFragment.findViewByIdCached(R.id.passwordInputLayout);
                            Intrinsics.checkNotNullExpressionValue(textInputLayout, "passwordInputLayout");
                            i = R.string.auth_empty_password;
                        } else if (emailAuthAction instanceof EmailAuthContract.EmailAuthAction.CloseAction) {
                            textInputLayout = (TextInputLayout) emailAuthFragment.findViewByIdCached(R.id.passwordInputLayout);
                            Intrinsics.checkNotNullExpressionValue(textInputLayout, "passwordInputLayout");
                            i = R.string.auth_invalid_password_or_email;
                        } else {
                            // continue skips the shared setErrorText call, so an unrecognised
                            // action sets no error text.
                            continue;
                        }
                        ViewExtensionsKt.setErrorText(textInputLayout, emailAuthFragment.getString(i));
                    }
                    return;
                } else if (emailAuthState instanceof EmailAuthContract.EmailAuthState.ShowWebSiteState) {
                    EmailAuthContract.EmailAuthState.ShowWebSiteState showWebSiteState = (EmailAuthContract.EmailAuthState.ShowWebSiteState) emailAuthState;
                    Objects.requireNonNull(emailAuthFragment);
                    Context context = emailAuthFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // The URL comes straight from the state and is opened with the fragment's
                    // context; requireContext throws IllegalStateException if the fragment is not
                    // attached.
                    ModelMappingKt.openUrl(context, showWebSiteState.url);
                    return;
                } else if (emailAuthState instanceof EmailAuthContract.EmailAuthState.AuthErrorState) {
                    Objects.requireNonNull(emailAuthFragment);
                    // InvalidEmail and InvalidPassword put the error's description under the
                    // matching field. GlobalMessage shows the description in a snackbar whose
                    // close-action callback only returns Unit. Any other FormError is ignored.
                    for (FormError formError : ((EmailAuthContract.EmailAuthState.AuthErrorState) emailAuthState).errorTypes) {
                        if (formError instanceof FormError.InvalidEmail) {
                            textInputLayout = (TextInputLayout) emailAuthFragment.findViewByIdCached(R.id.emailInputLayout);
                            str = "emailInputLayout";
                        } else if (formError instanceof FormError.InvalidPassword) {
                            textInputLayout = (TextInputLayout) emailAuthFragment.findViewByIdCached(R.id.passwordInputLayout);
                            str = "passwordInputLayout";
                        } else {
                            if (formError instanceof FormError.GlobalMessage) {
                                ViewExtensionsKt.showSnackBarWithCloseAction(emailAuthFragment, formError.getDescription(), view -> Unit.INSTANCE);
                            }
                            // continue skips the field-error call for both the GlobalMessage
                            // snackbar and unknown errors, since str and textInputLayout were not
                            // set on this path.
                            continue;
                        }
                        Intrinsics.checkNotNullExpressionValue(textInputLayout, str);
                        ViewExtensionsKt.setErrorText(textInputLayout, formError.getDescription());
                    }
                    return;
                } else {
                    return;
                }
            } else {
                // Only modes 0 and 1 exist; any other mode throws NullPointerException here.
                throw null;
            }
        } else {
            boolean booleanValue = ((Boolean) t).booleanValue();
            EmailAuthFragment emailAuthFragment2 = (EmailAuthFragment) this.target;
            int defaultValue = EmailAuthFragment.DEFAULT_VALUE;
            // true shows progress on authEnter configured by HandleLoadingLambda. hideProgress
            // runs on every false value, even one that follows no true, so the auth_login label is
            // rewritten each time.
            if (booleanValue) {
                AppCompatButton appCompatButton = (AppCompatButton) emailAuthFragment2.findViewByIdCached(R.id.authEnter);
                Intrinsics.checkNotNullExpressionValue(appCompatButton, "authEnter");
                DrawableButtonExtensionsKt.showProgress(appCompatButton, HandleLoadingLambda.INSTANCE);
                return;
            }
            AppCompatButton appCompatButton2 = (AppCompatButton) emailAuthFragment2.findViewByIdCached(R.id.authEnter);
            Intrinsics.checkNotNullExpressionValue(appCompatButton2, "authEnter");
            String text = emailAuthFragment2.getString(R.string.auth_login);
            Intrinsics.checkNotNullParameter(appCompatButton2, "receiver$0");
            DrawableButtonExtensionsKt.hideProgress(appCompatButton2, text);
        }
    }
}
