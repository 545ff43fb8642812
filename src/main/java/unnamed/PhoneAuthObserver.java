/*
 * Reacts to LiveData values from the phone sign-in screen. Kind 0 takes a Boolean loading flag and
 * toggles a progress state on the enter button. Kind 1 takes a PhoneAuthResult and shows its
 * errors on the phone field or in a snackbar. Both kinds reach their views through the owning
 * PhoneAuthFragment's findCachedViewById, so values must arrive while those views exist.
 */
package unnamed;

import kotlin.Unit;
import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import androidx.lifecycle.Observer;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Iterator;

import app.signup.validation.FormError;
import app.login.phone.PhoneAuthContract;


import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.auth.main.phone.PhoneAuthFragment;
import ru.pelvelor.eldo.presentation.auth.main.phone.HandleLoadingReset;

public final class PhoneAuthObserver<T> implements Observer<T> {
    // Selects which of the phone auth screen observers this instance acts as.
    public final int kind;
    /**
     * Must be a PhoneAuthFragment, because both kinds cast it to one.
     */
    public final Object owner;

    public PhoneAuthObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(T t) {
        int kind = this.kind;
        if (kind == 0) {
            boolean booleanValue = ((Boolean) t).booleanValue();
            PhoneAuthFragment phoneAuthFragment = (PhoneAuthFragment) this.owner;
            int defaultInt = PhoneAuthFragment.defaultInt;
            // When true, the enter button content is replaced with a progress drawable, with
            // HandleLoadingReset passed to showProgress as its setup.
            if (booleanValue) {
                AppCompatButton enterButton = (AppCompatButton) phoneAuthFragment.findCachedViewById(R.id.authEnter);
                DrawableButtonExtensionsKt.showProgress(enterButton, HandleLoadingReset.INSTANCE);
                return;
            }
            // When false, progress is hidden and the label from auth_phone_enter is passed to
            // hideProgress so the button gets its text back.
            AppCompatButton enterButton = (AppCompatButton) phoneAuthFragment.findCachedViewById(R.id.authEnter);
            String label = phoneAuthFragment.getString(R.string.auth_phone_enter);
            DrawableButtonExtensionsKt.hideProgress(enterButton, label);
        } else if (kind == 1) {
            PhoneAuthContract.PhoneAuthResult result = (PhoneAuthContract.PhoneAuthResult) t;
            PhoneAuthFragment phoneAuthFragment = (PhoneAuthFragment) this.owner;
            int defaultInt = PhoneAuthFragment.defaultInt;
            // A result of any other type changes nothing on screen.
            if (result instanceof PhoneAuthContract.PhoneAuthResult.ValidationFailed) {
                // Each PhoneAuthDismiss entry sets the same error text on the number input, so a
                // duplicate only sets it again; other entries are skipped.
                Iterator<PhoneAuthContract.PhoneAuthNavigation> it = ((PhoneAuthContract.PhoneAuthResult.ValidationFailed) result).errors.iterator();
                while (it.hasNext()) {
                    if (((PhoneAuthContract.PhoneAuthNavigation) it.next()) instanceof PhoneAuthContract.PhoneAuthNavigation.PhoneAuthDismiss) {
                        TextInputLayout textInputLayout = (TextInputLayout) phoneAuthFragment.findCachedViewById(R.id.numberInputLayout);
                        ViewExtensionsKt.setErrorText(textInputLayout, phoneAuthFragment.getString(R.string.auth_main_tab_phone_error));
                    }
                }
            } else if (result instanceof PhoneAuthContract.PhoneAuthResult.AuthError) {
                // Server errors carry their own description text; FormError types other than the
                // two checked here are skipped.
                for (FormError formError : ((PhoneAuthContract.PhoneAuthResult.AuthError) result).errorTypes) {
                    if (formError instanceof FormError.InvalidPhone) {
                        TextInputLayout numberLayout = (TextInputLayout) phoneAuthFragment.findCachedViewById(R.id.numberInputLayout);
                        ViewExtensionsKt.setErrorText(numberLayout, formError.getDescription());
                    } else if (formError instanceof FormError.GlobalMessage) {
                        // GlobalMessage has no field to attach to, so it goes to a snackbar whose
                        // close action only returns Unit.
                        ViewExtensionsKt.showSnackBarWithCloseAction(phoneAuthFragment, formError.getDescription(), view -> Unit.INSTANCE);
                    }
                }
            }
        } else {
            // Any other kind throws a NullPointerException.
            throw null;
        }
    }
}
