/*
 * Applies values observed by ProfileVerificationFragment to its form, with the kind given at
 * construction choosing the handling. Kind 0 writes a picked LocalDate into the birthday field,
 * and kind 2 shows or hides progress on the confirm button. Kind 1 turns ProfileForm effects into
 * field errors, a snackbar, a PDF view or a back navigation sent to the main activity. Field
 * errors come from two sources: ValidationFailed maps each ProfileFormState to a layout and string
 * resource, while AuthError uses each FormError's own description.
 */
package unnamed;

import kotlin.Unit;
import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import androidx.lifecycle.Observer;
import android.content.Context;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.threeten.bp.LocalDate;

import app.rx.pairing.NavigationEventsKt;
import app.signup.validation.FormError;
import app.auth.profile.verification.ProfileVerificationFragmentArgs;
import app.shop.mobile.presentation.feature.profile.form.ProfileForm;
import app.main.viewmodel.MainScreenViewModel;
import app.mapping.ModelMappingKt;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.auth.verification.ProfileVerificationFragment;
import ru.pelvelor.eldo.presentation.auth.main.phone.HandleLoadingReset;

/**
 * Observer for {@link ProfileVerificationFragment}: kind 0 shows the picked birthday,
 * kind 1 handles form effects, kind 2 switches the loading state of the confirm button.
 */
public final class ProfileVerificationObserver<T> implements Observer<T> {
 /**
  * 0 for birthday dates, 1 for form effects, 2 for the loading flag; any other kind throws a
  * NullPointerException via throw null on the first delivered value.
  */
 public final int kind;
 public final Object owner;

 public ProfileVerificationObserver(int kind, Object owner) {
  this.kind = kind;
  this.owner = owner;
 }

 @Override
 public final void onChanged(T value) {
  int kind = this.kind;
  if (kind != 0) {
   if (kind != 1) {
    if (kind != 2) {
     throw null;
    }
    // Unboxing into a primitive boolean means a null value throws NullPointerException here.
    boolean loading = (Boolean) value;
    ProfileVerificationFragment fragment = (ProfileVerificationFragment) owner;
    int index = ProfileVerificationFragment.DEFAULT_INDEX;
    if (loading) {
     AppCompatButton button = (AppCompatButton) fragment.findCachedViewById(R.id.confirm);
     DrawableButtonExtensionsKt.showProgress(button, HandleLoadingReset.INSTANCE);
    } else {
     AppCompatButton button = (AppCompatButton) fragment.findCachedViewById(R.id.confirm);
     // When loading ends, the button label is rebuilt from the login result (hasCard) in the
     // navigation args, so those args must be present whenever loading can turn off.
     String label = fragment.getConfirmLabel(
       fragment.getNavArgs().getLoginResult().getHasCard());
     DrawableButtonExtensionsKt.hideProgress(button, label);
    }
    return;
   }
   ProfileForm.Effect effect = (ProfileForm.Effect) value;
   ProfileVerificationFragment fragment = (ProfileVerificationFragment) owner;
   int index = ProfileVerificationFragment.DEFAULT_INDEX;
   if (effect instanceof ProfileForm.Effect.ValidationFailed) {
    // Each error state picks a layout and a message: Idle and Loading both go to the phone layout
    // with the auth_main_tab_phone_error text, and a state with no mapping is skipped, leaving its
    // field unchanged.
    for (ProfileForm.ProfileFormState error : ((ProfileForm.Effect.ValidationFailed) effect).errors) {
     TextInputLayout layout;
     String message;
     if (error instanceof ProfileForm.ProfileFormState.Idle || error instanceof ProfileForm.ProfileFormState.Loading) {
      layout = (TextInputLayout) fragment.findCachedViewById(R.id.phoneInputLayout);
      message = fragment.getString(R.string.auth_main_tab_phone_error);
     } else {
      int messageId;
      // The states pair up on four layouts, each pair with its own two messages: Blank and
      // Submitted on email, Saving and Sent on name, Cancelled and Timeout on surname, Offline and
      // Failed on birthday.
      if (error instanceof ProfileForm.ProfileFormState.Blank) {
       layout = (TextInputLayout) fragment.findCachedViewById(R.id.emailInputLayout);
       messageId = R.string.auth_empty_email;
      } else if (error instanceof ProfileForm.ProfileFormState.Submitted) {
       layout = (TextInputLayout) fragment.findCachedViewById(R.id.emailInputLayout);
       messageId = R.string.auth_invalid_email;
      } else if (error instanceof ProfileForm.ProfileFormState.Saving) {
       layout = (TextInputLayout) fragment.findCachedViewById(R.id.nameInputLayout);
       messageId = R.string.auth_enter_name;
      } else if (error instanceof ProfileForm.ProfileFormState.Sent) {
       layout = (TextInputLayout) fragment.findCachedViewById(R.id.nameInputLayout);
       messageId = R.string.auth_invalid_name;
      } else if (error instanceof ProfileForm.ProfileFormState.Cancelled) {
       layout = (TextInputLayout) fragment.findCachedViewById(R.id.surnameInputLayout);
       messageId = R.string.auth_enter_surname;
      } else if (error instanceof ProfileForm.ProfileFormState.Timeout) {
       layout = (TextInputLayout) fragment.findCachedViewById(R.id.surnameInputLayout);
       messageId = R.string.auth_invalid_surname;
      } else if (error instanceof ProfileForm.ProfileFormState.Offline) {
       layout = (TextInputLayout) fragment.findCachedViewById(R.id.birthdayInputLayout);
       messageId = R.string.auth_empty_birthday;
      } else {
       if (!(error instanceof ProfileForm.ProfileFormState.Failed)) {
        continue;
       }
       layout = (TextInputLayout) fragment.findCachedViewById(R.id.birthdayInputLayout);
       messageId = R.string.auth_enter_birthday;
      }
      // The message is resolved once after the branch, so each mapped state passes through a
      // single getString call.
      message = fragment.getString(messageId);
     }
     ViewExtensionsKt.setErrorText(layout, message);
    }
   } else if (effect instanceof ProfileForm.Effect.OpenPdf) {
    // requireContext throws IllegalStateException if the fragment is not attached, so the PDF is
    // opened only while the fragment has a context.
    Context context = fragment.requireContext();
    ModelMappingKt.showPdf(context, ((ProfileForm.Effect.OpenPdf) effect).url);
   } else if (effect instanceof ProfileForm.Effect.Dismissed) {
    // Dismissed sends a Back event to the main activity instead of navigating from this fragment
    // directly.
    NavigationEventsKt.sendMainActivityNavigationEvent(fragment, MainScreenViewModel.Event.Back.INSTANCE);
   } else if (effect instanceof ProfileForm.Effect.AuthError) {
    // AuthError errors carry their own description text, shown under the matching phone, email,
    // name, last name or birthday field.
    for (FormError error : ((ProfileForm.Effect.AuthError) effect).errorTypes) {
     TextInputLayout layout;
     if (error instanceof FormError.InvalidPhone) {
      layout = (TextInputLayout) fragment.findCachedViewById(R.id.phoneInputLayout);
     } else if (error instanceof FormError.InvalidEmail) {
      layout = (TextInputLayout) fragment.findCachedViewById(R.id.emailInputLayout);
     } else if (error instanceof FormError.InvalidName) {
      layout = (TextInputLayout) fragment.findCachedViewById(R.id.nameInputLayout);
     } else if (error instanceof FormError.InvalidLastName) {
      layout = (TextInputLayout) fragment.findCachedViewById(R.id.surnameInputLayout);
     } else {
      if (!(error instanceof FormError.InvalidBirthday)) {
       // errors not bound to a field are shown as a snackbar
       if (error instanceof FormError.GlobalMessage) {
        // The close action's callback only returns Unit, so closing the snackbar has no other
        // effect.
        ViewExtensionsKt.showSnackBarWithCloseAction(fragment, error.getDescription(), view -> Unit.INSTANCE);
       }
       continue;
      }
      layout = (TextInputLayout) fragment.findCachedViewById(R.id.birthdayInputLayout);
     }
     ViewExtensionsKt.setErrorText(layout, error.getDescription());
    }
   }
   return;
  }
  // The date is formatted by ModelMappingKt.formatToDate before display, so the birthday field
  // shows that formatted text rather than the LocalDate's own form.
  LocalDate date = (LocalDate) value;
  ProfileVerificationFragment fragment = (ProfileVerificationFragment) owner;
  int index = ProfileVerificationFragment.DEFAULT_INDEX;
  ((TextInputEditText) fragment.findCachedViewById(R.id.birthdayField)).setText(ModelMappingKt.formatToDate(date));
 }
}
