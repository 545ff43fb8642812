/*
 * Drives the registration screen from LiveData. Kind 0 handles one-off effects: going back,
 * opening a PDF, or showing field errors. Kind 1 toggles the register button's progress state,
 * kind 2 shows or hides the loyalty card fields, and kind 3 writes a chosen birthday into its
 * field. Every kind casts owner to RegistrationFragment and reads views through its
 * findCachedViewById, so values must arrive while those views exist. Local validation failures map
 * each event to a field and a string resource, while server errors supply their own description
 * text.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;
import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import androidx.lifecycle.Observer;
import android.content.Context;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;

import app.rx.pairing.NavigationEventsKt;
import app.signup.validation.FormError;
import app.registration.form.RegistrationContract;
import app.main.viewmodel.MainScreenViewModel;
import app.mapping.ModelMappingKt;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import org.threeten.bp.LocalDate;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.auth.registration.RegistrationFragment;
import ru.pelvelor.eldo.presentation.auth.registration.LoadingStateReset;

public final class RegistrationObserver<T> implements Observer<T> {
    // Selects which of the registration screen observers this instance acts as.
    public final int kind;
    /**
     * Must be a RegistrationFragment for all four kinds.
     */
    public final Object owner;

    public RegistrationObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(T t) {
        // Holds the field layout and string resource chosen for one validation event, so that
        // every branch of the chain below can feed the one shared step that applies the error.
        Pair pair;
        int kind = this.kind;
        if (kind == 0) {
            RegistrationContract.RegistrationEffect registrationEffect = (RegistrationContract.RegistrationEffect) t;
            RegistrationFragment registrationFragment = (RegistrationFragment) this.owner;
            int initialIndex = RegistrationFragment.INITIAL_INDEX;
            // An effect of any type other than the four checked here is ignored.
            if (registrationEffect instanceof RegistrationContract.RegistrationEffect.NavigateBack) {
                // NavigateBack is handed on as a Back event to the main activity's navigation
                // instead of being handled inside the fragment.
                NavigationEventsKt.sendMainActivityNavigationEvent(registrationFragment, MainScreenViewModel.Event.Back.INSTANCE);
            } else if (registrationEffect instanceof RegistrationContract.RegistrationEffect.OpenPdf) {
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so an OpenPdf effect must arrive while it is attached.
                Context context = registrationFragment.requireContext();
                ModelMappingKt.showPdf(context, ((RegistrationContract.RegistrationEffect.OpenPdf) registrationEffect).url);
            } else if (registrationEffect instanceof RegistrationContract.RegistrationEffect.ValidationFailed) {
                // Every event in errors is applied in list order, so when two events target the
                // same field, such as NameEmpty then NameInvalid, the later one is applied last.
                for (RegistrationContract.RegistrationEvent registrationEvent : ((RegistrationContract.RegistrationEffect.ValidationFailed) registrationEffect).errors) {
                    if (registrationEvent instanceof RegistrationContract.RegistrationEvent.CardNumberEmpty) {
                        // Example: CardNumberEmpty pairs loyaltyNumberInputLayout with
                        // auth_empty_field, and the shared step below turns that pair into the
                        // field's error text.
                        pair = new Pair(registrationFragment.findCachedViewById(R.id.loyaltyNumberInputLayout), Integer.valueOf(R.string.auth_empty_field));
                    } else if (registrationEvent instanceof RegistrationContract.RegistrationEvent.CardNumberInvalid) {
                        pair = new Pair(registrationFragment.findCachedViewById(R.id.loyaltyNumberInputLayout), Integer.valueOf(R.string.auth_wrong_field_length));
                    } else if (registrationEvent instanceof RegistrationContract.RegistrationEvent.CardPinEmpty) {
                        pair = new Pair(registrationFragment.findCachedViewById(R.id.loyaltyPinInputLayout), Integer.valueOf(R.string.auth_empty_field));
                    } else if (registrationEvent instanceof RegistrationContract.RegistrationEvent.CardPinInvalid) {
                        pair = new Pair(registrationFragment.findCachedViewById(R.id.loyaltyPinInputLayout), Integer.valueOf(R.string.auth_wrong_field_length));
                    } else if (registrationEvent instanceof RegistrationContract.RegistrationEvent.EmailEmpty) {
                        pair = new Pair(registrationFragment.findCachedViewById(R.id.emailInputLayout), Integer.valueOf(R.string.auth_empty_email));
                    } else if (registrationEvent instanceof RegistrationContract.RegistrationEvent.EmailInvalid) {
                        pair = new Pair(registrationFragment.findCachedViewById(R.id.emailInputLayout), Integer.valueOf(R.string.auth_invalid_email));
                    } else if (registrationEvent instanceof RegistrationContract.RegistrationEvent.NameEmpty) {
                        pair = new Pair(registrationFragment.findCachedViewById(R.id.nameInputLayout), Integer.valueOf(R.string.auth_enter_name));
                    } else if (registrationEvent instanceof RegistrationContract.RegistrationEvent.NameInvalid) {
                        pair = new Pair(registrationFragment.findCachedViewById(R.id.nameInputLayout), Integer.valueOf(R.string.auth_invalid_name));
                    } else if (registrationEvent instanceof RegistrationContract.RegistrationEvent.LastNameEmpty) {
                        pair = new Pair(registrationFragment.findCachedViewById(R.id.lastNameInputLayout), Integer.valueOf(R.string.auth_enter_surname));
                    } else if (registrationEvent instanceof RegistrationContract.RegistrationEvent.LastNameInvalid) {
                        pair = new Pair(registrationFragment.findCachedViewById(R.id.lastNameInputLayout), Integer.valueOf(R.string.auth_invalid_surname));
                    } else if (registrationEvent instanceof RegistrationContract.RegistrationEvent.BirthdayEmpty) {
                        pair = new Pair(registrationFragment.findCachedViewById(R.id.birthdayInputLayout), Integer.valueOf(R.string.auth_empty_birthday));
                    } else if (registrationEvent instanceof RegistrationContract.RegistrationEvent.BirthdayInvalid) {
                        pair = new Pair(registrationFragment.findCachedViewById(R.id.birthdayInputLayout), Integer.valueOf(R.string.auth_enter_birthday));
                    } else if (registrationEvent instanceof RegistrationContract.RegistrationEvent.PasswordEmpty) {
                        pair = new Pair(registrationFragment.findCachedViewById(R.id.passwordInputLayout), Integer.valueOf(R.string.auth_empty_password));
                    } else if (registrationEvent instanceof RegistrationContract.RegistrationEvent.PasswordInvalid) {
                        pair = new Pair(registrationFragment.findCachedViewById(R.id.passwordInputLayout), Integer.valueOf(R.string.auth_wrong_password_length));
                    } else if (registrationEvent instanceof RegistrationContract.RegistrationEvent.PasswordConfirmEmpty) {
                        // The confirm field reuses auth_empty_password when empty, while
                        // PasswordsNotMatch puts auth_differ_password on the same field.
                        pair = new Pair(registrationFragment.findCachedViewById(R.id.confirmPasswordInputLayout), Integer.valueOf(R.string.auth_empty_password));
                    } else if (registrationEvent instanceof RegistrationContract.RegistrationEvent.PasswordsNotMatch) {
                        pair = new Pair(registrationFragment.findCachedViewById(R.id.confirmPasswordInputLayout), Integer.valueOf(R.string.auth_differ_password));
                    } else {
                        // An event with no branch throws NoWhenBranchMatchedException, so each new
                        // RegistrationEvent type needs its own branch here.
                        throw new NoWhenBranchMatchedException();
                    }
                    // The first half of the pair is cast to TextInputLayout, so every id chosen
                    // above must name a TextInputLayout.
                    TextInputLayout textInputLayout = (TextInputLayout) pair.getFirst();
                    // The resource id was boxed into the Pair and is unboxed here so getString can
                    // resolve it.
                    int intValue = ((Number) pair.getSecond()).intValue();
                    ViewExtensionsKt.setErrorText(textInputLayout, registrationFragment.getString(intValue));
                }
            } else if (registrationEffect instanceof RegistrationContract.RegistrationEffect.AuthError) {
                // Server errors carry their own description, shown as given instead of being
                // looked up as a resource; FormError types not listed here are skipped.
                for (FormError formError : ((RegistrationContract.RegistrationEffect.AuthError) registrationEffect).errorTypes) {
                    if (formError instanceof FormError.InvalidPhone) {
                        // InvalidPhone targets phoneInputLayout, a field the local validation
                        // chain above never sets.
                        TextInputLayout phoneLayout = (TextInputLayout) registrationFragment.findCachedViewById(R.id.phoneInputLayout);
                        ViewExtensionsKt.setErrorText(phoneLayout, formError.getDescription());
                    } else if (formError instanceof FormError.InvalidEmail) {
                        TextInputLayout emailLayout = (TextInputLayout) registrationFragment.findCachedViewById(R.id.emailInputLayout);
                        ViewExtensionsKt.setErrorText(emailLayout, formError.getDescription());
                    } else if (formError instanceof FormError.InvalidName) {
                        TextInputLayout nameLayout = (TextInputLayout) registrationFragment.findCachedViewById(R.id.nameInputLayout);
                        ViewExtensionsKt.setErrorText(nameLayout, formError.getDescription());
                    } else if (formError instanceof FormError.InvalidLastName) {
                        TextInputLayout lastNameLayout = (TextInputLayout) registrationFragment.findCachedViewById(R.id.lastNameInputLayout);
                        ViewExtensionsKt.setErrorText(lastNameLayout, formError.getDescription());
                    } else if (formError instanceof FormError.InvalidBirthday) {
                        TextInputLayout birthdayLayout = (TextInputLayout) registrationFragment.findCachedViewById(R.id.birthdayInputLayout);
                        ViewExtensionsKt.setErrorText(birthdayLayout, formError.getDescription());
                    } else if (formError instanceof FormError.InvalidCardNumber) {
                        TextInputLayout loyaltyNumberLayout = (TextInputLayout) registrationFragment.findCachedViewById(R.id.loyaltyNumberInputLayout);
                        ViewExtensionsKt.setErrorText(loyaltyNumberLayout, formError.getDescription());
                    } else if (formError instanceof FormError.InvalidPassword) {
                        TextInputLayout passwordLayout = (TextInputLayout) registrationFragment.findCachedViewById(R.id.passwordInputLayout);
                        ViewExtensionsKt.setErrorText(passwordLayout, formError.getDescription());
                    } else if (formError instanceof FormError.InvalidConfirmPassword) {
                        TextInputLayout confirmPasswordLayout = (TextInputLayout) registrationFragment.findCachedViewById(R.id.confirmPasswordInputLayout);
                        ViewExtensionsKt.setErrorText(confirmPasswordLayout, formError.getDescription());
                    } else if (formError instanceof FormError.GlobalMessage) {
                        // GlobalMessage has no field, so it goes to a snackbar whose close action
                        // only returns Unit.
                        ViewExtensionsKt.showSnackBarWithCloseAction(registrationFragment, formError.getDescription(), view -> Unit.INSTANCE);
                    }
                }
            }
        } else if (kind == 1) {
            boolean booleanValue = ((Boolean) t).booleanValue();
            RegistrationFragment registrationFragment = (RegistrationFragment) this.owner;
            int initialIndex = RegistrationFragment.INITIAL_INDEX;
            // When true, the register button content is replaced with a progress drawable, with
            // LoadingStateReset passed to showProgress as its setup.
            if (booleanValue) {
                AppCompatButton registerButton = (AppCompatButton) registrationFragment.findCachedViewById(R.id.register);
                DrawableButtonExtensionsKt.showProgress(registerButton, LoadingStateReset.INSTANCE);
            } else {
                // When false, progress is hidden and the label from registration_action is passed
                // to hideProgress so the button gets its text back.
                AppCompatButton registerButton = (AppCompatButton) registrationFragment.findCachedViewById(R.id.register);
                String label = registrationFragment.getString(R.string.registration_action);
                DrawableButtonExtensionsKt.hideProgress(registerButton, label);
            }
        } else if (kind == 2) {
            boolean visible = ((Boolean) t).booleanValue();
            RegistrationFragment registrationFragment = (RegistrationFragment) this.owner;
            int initialIndex = RegistrationFragment.INITIAL_INDEX;
            // cardDataGroup is a ConstraintLayout Group, so one visibility change applies to every
            // view it references.
            Group group = (Group) registrationFragment.findCachedViewById(R.id.cardDataGroup);
            // View.GONE is passed as the hidden state, so hidden card fields give up their layout
            // space instead of leaving a gap.
            ViewExtensionsKt.setVisibility(group, visible, View.GONE);
        } else if (kind == 3) {
            // The value must be a threeten LocalDate; formatToDate turns it into the text set on
            // the birthday field.
            LocalDate localDate = (LocalDate) t;
            RegistrationFragment registrationFragment = (RegistrationFragment) this.owner;
            int initialIndex = RegistrationFragment.INITIAL_INDEX;
            ((TextInputEditText) registrationFragment.findCachedViewById(R.id.birthdayField)).setText(ModelMappingKt.formatToDate(localDate));
        } else {
            // Any other kind throws a NullPointerException.
            throw null;
        }
    }
}
