/*
 * Declares the contract of the phone login screen model: it accepts PhoneAuthAction inputs, emits
 * PhoneAuthResult outputs and exposes a loading flag as LiveData. Results carry either a list of
 * PhoneAuthNavigation values from input validation or a list of FormError values from the login
 * attempt. Each value class compares by its single field, so two results holding equal lists are
 * equal.
 */
package app.login.phone;

import androidx.lifecycle.LiveData;

import app.base.presentation.MviViewModel;
import app.mvi.annotations.Reducer;
import app.signup.validation.FormError;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface PhoneAuthContract extends MviViewModel<PhoneAuthContract.PhoneAuthAction,
        PhoneAuthContract.PhoneAuthResult> {

    LiveData<Boolean> getLoading();

    /**
     * PhoneAuthNavigation is not one of the contract's type parameters; in the code shown it
     * appears only as the element type of ValidationFailed.errors.
     */
    abstract class PhoneAuthNavigation {

        public static final class PhoneAuthDismiss extends PhoneAuthNavigation {
            public static final PhoneAuthDismiss INSTANCE = new PhoneAuthDismiss();

            public PhoneAuthDismiss() {
            }
        }
    }

    abstract class PhoneAuthResult {
        /**
         * Ошибка валидации полей ввода
         */
        public static final class ValidationFailed extends PhoneAuthResult {
            public final List<PhoneAuthNavigation> errors;

            /**
             * Rejects a null list; the list is stored as passed, without copying, so later changes
             * made through the caller's reference change this result's equals, hashCode and
             * toString.
             */
            public ValidationFailed(List<? extends PhoneAuthNavigation> errors) {
                Intrinsics.checkNotNullParameter(errors, "errors");
                this.errors = (List<PhoneAuthContract.PhoneAuthNavigation>) errors;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ValidationFailed)) {
                    return false;
                }
                // Intrinsics.areEqual compares with equals, so this follows List.equals: the same
                // elements in the same order.
                return Intrinsics.areEqual(errors, ((ValidationFailed) other).errors);
            }

            @Override
            public int hashCode() {
                return errors != null ? errors.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "ValidationFailed(errors=" + errors + ")";
            }
        }

        /**
         * Ошибка авторизации
         */
        public static final class AuthError extends PhoneAuthResult {
            public final List<FormError> errorTypes;

            /**
             * Same rule as ValidationFailed: a null list throws, and the given list is kept by
             * reference.
             */
            public AuthError(List<? extends FormError> errorTypes) {
                Intrinsics.checkNotNullParameter(errorTypes, "errorTypes");
                this.errorTypes = (List<FormError>) errorTypes;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof AuthError)) {
                    return false;
                }
                return Intrinsics.areEqual(errorTypes, ((AuthError) other).errorTypes);
            }

            @Override
            public int hashCode() {
                return errorTypes != null ? errorTypes.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "AuthError(errorTypes=" + errorTypes + ")";
            }
        }
    }

    abstract class PhoneAuthAction {

        @Reducer
        public static final class AuthEnterClicked extends PhoneAuthAction {
            public final String phoneNumber;

            /**
             * Only null is rejected; equality and hashCode depend on the exact string, so
             * differently formatted forms of one number make different actions.
             */
            public AuthEnterClicked(String phoneNumber) {
                Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                this.phoneNumber = phoneNumber;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof AuthEnterClicked)) {
                    return false;
                }
                return Intrinsics.areEqual(phoneNumber, ((AuthEnterClicked) other).phoneNumber);
            }

            @Override
            public int hashCode() {
                return phoneNumber != null ? phoneNumber.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "AuthEnterClicked(phoneNumber=" + phoneNumber + ")";
            }
        }

    }
}
