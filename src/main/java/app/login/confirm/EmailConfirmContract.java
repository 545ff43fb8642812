/*
 * Declares the contract of the e-mail confirmation screen model: it takes ConfirmAction inputs,
 * emits ConfirmNavigation outputs and exposes the e-mail and a screen state as LiveData.
 * ConfirmState has only the Idle kind here.
 */
package app.login.confirm;

import androidx.lifecycle.LiveData;

import app.base.presentation.MviViewModel;

public interface EmailConfirmContract extends MviViewModel<EmailConfirmContract.ConfirmAction, EmailConfirmContract.ConfirmNavigation> {

    LiveData<String> getEmail();

    LiveData<ConfirmState> getState();

    abstract class ConfirmState {

        public static final class Idle extends ConfirmState {
        }
    }

    abstract class ConfirmNavigation {
        /**
         * Log-in by e-mail was confirmed as required: the screen switches to the e-mail tab.
         */
        public static final class Confirmed extends ConfirmNavigation {
            /**
             * The constructor is public, so other instances can exist, and equals is not
             * overridden, so only the same instance compares equal; checks should use instanceof
             * or INSTANCE.
             */
            public static final Confirmed INSTANCE = new Confirmed();

            public Confirmed() {
            }
        }


        public static final class Close extends ConfirmNavigation {

            public static final Close INSTANCE = new Close();
            public Close() {
            }
        }

    }

    abstract class ConfirmAction {

        /**
         * Carries whether the e-mail login was confirmed; two instances are equal exactly when
         * their flags match, and hashCode maps true to 1 and false to 0 to stay consistent with
         * that.
         */
        public static final class OpenAuthViaEmailRequired extends ConfirmAction {
            public final boolean confirmed;

            public OpenAuthViaEmailRequired(boolean confirmed) {
                this.confirmed = confirmed;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof OpenAuthViaEmailRequired)) {
                    return false;
                }
                return confirmed == ((OpenAuthViaEmailRequired) other).confirmed;
            }

            @Override
            public int hashCode() {
                return confirmed ? 1 : 0;
            }

            @Override
            public String toString() {
                return "OpenAuthViaEmailRequired(confirmed=" + confirmed + ")";
            }
        }

        public static final class CloseClicked extends ConfirmAction {
            public static final CloseClicked INSTANCE = new CloseClicked();

            public CloseClicked() {
            }
        }
    }
}
