/*
 * Defines the MVI contract for confirming a bonus spend with an SMS code: the view model takes
 * Action values, emits ValidationResult values, and exposes LiveData for the confirm button state,
 * whether a resend is allowed, and the remaining timer seconds. Each action, button state,
 * navigation target and result is a small subclass of an abstract base. Variants without data
 * expose a shared INSTANCE, while variants that carry data define value equality. A
 * CodeValidationError carries the Navigation variant for the screen to apply.
 */
package app.cart.bonussms.confirmation;

import androidx.lifecycle.LiveData;

import app.base.presentation.MviViewModel;
import app.mvi.annotations.Reducer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface BonusesSmsConfirmationContract extends MviViewModel<BonusesSmsConfirmationContract.Action, BonusesSmsConfirmationContract.ValidationResult> {
    /**
     * Emits one of the two ButtonState variants, Disabled or Enabled, for the confirm button.
     */
    LiveData<ButtonState> getButtonState();

    LiveData<Boolean> getCanResend();

    LiveData<Integer> getTimerSeconds();

    /**
     * Inputs the screen sends to the view model; subclasses pass null to the marker constructor,
     * and the argument is ignored.
     */
    abstract class Action {

        /**
         * Carries the entered code; equals and hashCode depend on the code alone, so two
         * confirmations with the same code compare equal.
         */
        public static final class ConfirmBonuses extends Action {
            public final String code;

            public ConfirmBonuses(String str) {
                super(null);
                // Throws a NullPointerException naming the parameter when given null, so code is
                // non-null after construction.
                Intrinsics.checkNotNullParameter(str, "code");
                this.code = str;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    return (obj instanceof ConfirmBonuses) && Intrinsics.areEqual(this.code, ((ConfirmBonuses) obj).code);
                }
                return true;
            }

            @Override
            public int hashCode() {
                // The hash is the code's String hash, so code "1" gives 49.
                String str = this.code;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                return "ConfirmBonuses(code=" + this.code + ")";
            }
        }

        /**
         * Has no equals override, so Dismiss instances compare by identity, and a freshly
         * constructed Dismiss is not equal to INSTANCE; compare against the shared instance or use
         * instanceof.
         */
        public static final class Dismiss extends Action {
            public static final Dismiss INSTANCE = new Dismiss();

            public Dismiss() {
                super(null);
            }
        }

        /**
         * Like Dismiss, compared by identity, so callers should send the shared INSTANCE.
         */
        public static final class ResendCode extends Action {
            public static final ResendCode INSTANCE = new ResendCode();

            public ResendCode() {
                super(null);
            }
        }

        /**
         * The only action carrying the Reducer annotation; like the other data-less actions, it is
         * compared by identity.
         */
        @Reducer
        public static final class Retry extends Action {
            public static final Retry INSTANCE = new Retry();

            public Retry() {
                super(null);
            }
        }

        public Action() {
        }

        public Action(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Two states for the confirm button, each exposed as a shared INSTANCE and compared by
     * identity.
     */
    abstract class ButtonState {

        public static final class Disabled extends ButtonState {
            public static final Disabled INSTANCE = new Disabled();

            public Disabled() {
                super(null);
            }
        }

        public static final class Enabled extends ButtonState {
            public static final Enabled INSTANCE = new Enabled();

            public Enabled() {
                super(null);
            }
        }

        public ButtonState() {
        }

        public ButtonState(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Targets that a CodeValidationError can carry; there is no no-argument constructor, so every
     * subclass goes through the marker constructor.
     */
    abstract class Navigation {

        public static final class Back extends Navigation {
            public static final Back INSTANCE = new Back();

            public Back() {
                super(null);
            }
        }

        public static final class Close extends Navigation {
            public static final Close INSTANCE = new Close();

            public Close() {
                super(null);
            }
        }

        public Navigation(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Results the view model emits after validating or sending the code.
     */
    abstract class ValidationResult {

        /**
         * The constructor rejects a null type, so type is always one of the Navigation variants
         * passed in.
         */
        public static final class CodeValidationError extends ValidationResult {
            public final Navigation type;

            public CodeValidationError(Navigation navigation) {
                super(null);
                Intrinsics.checkNotNullParameter(navigation, "type");
                this.type = navigation;
            }

            @Override
            public boolean equals(Object obj) {
                // Because Navigation variants use identity equality, two errors are equal only
                // when they hold the same Navigation object, such as the same Back.INSTANCE.
                if (this != obj) {
                    return (obj instanceof CodeValidationError) && Intrinsics.areEqual(this.type, ((CodeValidationError) obj).type);
                }
                return true;
            }

            @Override
            public int hashCode() {
                Navigation navigation = this.type;
                if (navigation != null) {
                    return navigation.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder("CodeValidationError(type=");
                builder.append(this.type);
                builder.append(")");
                return builder.toString();
            }
        }

        /**
         * Holds only the verification outcome flag.
         */
        public static final class SendVerificationResult extends ValidationResult {
            public final boolean verified;

            public SendVerificationResult(boolean z) {
                super(null);
                this.verified = z;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    return (obj instanceof SendVerificationResult) && this.verified == ((SendVerificationResult) obj).verified;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // The hash is 1 for verified and 0 otherwise, which is consistent with equals
                // comparing only this flag.
                boolean z = this.verified;
                if (z) {
                    return 1;
                }
                return z ? 1 : 0;
            }

            @Override
            public String toString() {
                return "SendVerificationResult(verified=" + this.verified + ")";
            }
        }

        public ValidationResult() {
        }

        public ValidationResult(DefaultConstructorMarker marker) {
        }
    }
}
