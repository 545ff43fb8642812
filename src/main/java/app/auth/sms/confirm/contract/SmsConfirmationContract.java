/*
 * Declares what the SMS confirmation screen and its view model exchange: the events the screen
 * sends and the one-off effects sent back, typed into MviViewModel through its two type
 * parameters. It also exposes three LiveData streams for the resend state, the countdown seconds
 * and whether submit is enabled. Cases without data are singletons reached through INSTANCE and,
 * with no equals override, compare by identity. Cases with data compare null-safely on their
 * single field. SmsConfirmationStateObserver reads ResendState together with a seconds count to
 * drive the retry button.
 */
package app.auth.sms.confirm.contract;

import androidx.lifecycle.LiveData;

import app.signup.validation.FormError;
import app.base.presentation.MviViewModel;
import app.mvi.annotations.Reducer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.pelvelor.eldo.domain.model.user.LoginResult;

public interface SmsConfirmationContract extends MviViewModel<SmsConfirmationContract.ContractEvent, SmsConfirmationContract.ViewEffect> {

    /* State of the "resend code" button. */
    public static abstract class ResendState {
        public ResendState() {
        }

        /**
         * The marker argument is ignored; this only delegates to the no-arg constructor, and
         * ContractEvent and ViewEffect follow the same pattern.
         */
        public ResendState(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * One of three resend states: the observer shows a progress indicator for Idle, an enabled
         * retry label for Enabled and a disabled countdown label for Countdown. Compare against
         * INSTANCE, because a separately constructed Idle is not equal to it.
         */
        public static final class Idle extends ResendState {
            public static final Idle INSTANCE = new Idle();

            public Idle() {
                super();
            }
        }

        /**
         * Carries no seconds of its own; the observer takes the count from the other half of its
         * pair and leaves the label untouched when that count is null.
         */
        public static final class Countdown extends ResendState {
            public static final Countdown INSTANCE = new Countdown();

            public Countdown() {
                super();
            }
        }

        public static final class Enabled extends ResendState {
            public static final Enabled INSTANCE = new Enabled();

            public Enabled() {
                super();
            }
        }
    }

    /**
     * Events from the screen; ResendRequested is the one the retry button's click listener sends.
     */
    public static abstract class ContractEvent {
        public static final class ResumeRequested extends ContractEvent {
            public static final ResumeRequested INSTANCE = new ResumeRequested();

            public ResumeRequested() {
                super();
            }
        }

        public static final class ResendRequested extends ContractEvent {
            public static final ResendRequested INSTANCE = new ResendRequested();

            public ResendRequested() {
                super();
            }
        }

        public static final class EditPhoneRequested extends ContractEvent {
            public static final EditPhoneRequested INSTANCE = new EditPhoneRequested();

            public EditPhoneRequested() {
                super();
            }
        }

        public static final class BackRequested extends ContractEvent {
            public static final BackRequested INSTANCE = new BackRequested();

            public BackRequested() {
                super();
            }
        }

        /**
         * Holds the entered code as given, null included; two events are equal when their codes
         * are equal, and a null code hashes to 0.
         */
        public static final class CodeEntered extends ContractEvent {
            public final String code;

            public CodeEntered(String code) {
                super();
                this.code = code;
            }

            /**
             * Identity short-circuits first; otherwise the type must match and the codes are
             * compared null-safely, so two null codes count as equal.
             */
            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof CodeEntered) {
                        CodeEntered that = (CodeEntered) other;
                        if (Intrinsics.areEqual(this.code, that.code)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String code = this.code;
                return code != null ? code.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "CodeEntered(code=" + code + ")";
            }
        }

        @Reducer
        public static final class ContinueRequested extends ContractEvent {
            public static final ContinueRequested INSTANCE = new ContinueRequested();

            public ContinueRequested() {
                super();
            }
        }

        /**
         * Carries the same LoginResult type that ProfileVerificationFragmentArgs takes; equality
         * and hash follow that object's own equals and hashCode.
         */
        public static final class GoToProfileVerification extends ContractEvent {
            public final LoginResult loginResult;

            public GoToProfileVerification(LoginResult loginResult) {
                super();
                this.loginResult = loginResult;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof GoToProfileVerification) {
                        GoToProfileVerification that = (GoToProfileVerification) other;
                        if (Intrinsics.areEqual(this.loginResult, that.loginResult)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                LoginResult loginResult = this.loginResult;
                return loginResult != null ? loginResult.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "GoToProfileVerification(loginResult=" + loginResult + ")";
            }
        }

        public ContractEvent() {
        }

        public ContractEvent(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * One-off effects for the screen; only ShowCode and AuthError carry data.
     */
    public static abstract class ViewEffect {
        public static final class CloseScreen extends ViewEffect {
            public static final CloseScreen INSTANCE = new CloseScreen();

            public CloseScreen() {
                super();
            }
        }

        public static final class ShowSuccess extends ViewEffect {
            public static final ShowSuccess INSTANCE = new ShowSuccess();

            public ShowSuccess() {
                super();
            }
        }

        public static final class ShowKeyboard extends ViewEffect {
            public static final ShowKeyboard INSTANCE = new ShowKeyboard();

            public ShowKeyboard() {
                super();
            }
        }

        public ViewEffect() {
        }

        public ViewEffect(DefaultConstructorMarker marker) {
            this();
        }

        public static final class ShowCodeSent extends ViewEffect {
            public static final ShowCodeSent INSTANCE = new ShowCodeSent();

            public ShowCodeSent() {
                super();
            }
        }

        public static final class ShowCode extends ViewEffect {
            public final String code;

            public ShowCode(String code) {
                super();
                this.code = code;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ShowCode) {
                        ShowCode that = (ShowCode) other;
                        if (Intrinsics.areEqual(this.code, that.code)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String code = this.code;
                return code != null ? code.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "ShowCode(code=" + code + ")";
            }
        }

        public static final class AuthError extends ViewEffect {
            public final List<FormError> errorTypes;

            public AuthError(List<? extends FormError> errorTypes) {
                super();
                // The unchecked cast keeps the caller's list by reference, so later changes to
                // that list show through in equals, hashCode and toString.
                this.errorTypes = (List<FormError>) errorTypes;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof AuthError) {
                        AuthError that = (AuthError) other;
                        // List equality is order-sensitive, so the same errors in another order
                        // make a different effect.
                        if (Intrinsics.areEqual(this.errorTypes, that.errorTypes)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                List<FormError> errorTypes = this.errorTypes;
                return errorTypes != null ? errorTypes.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "AuthError(errorTypes=" + errorTypes + ")";
            }
        }
    }

    /**
     * Drives the retry button; the observer maps each of the three states to a progress, enabled
     * or countdown look.
     */
    LiveData<ResendState> getResendState();

    /**
     * Countdown seconds; the observer turns each value into a time of day, so values must stay
     * within 0 to 86399.
     */
    LiveData<Integer> getSecondsLeft();

    LiveData<Boolean> getSubmitEnabled();
}
