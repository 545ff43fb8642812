/*
 * Declares the last sign-in step's contract: FinishEvent and NextStepEvent go into the view model,
 * and Ready comes back out. All three classes are argument-free shared singletons without equals
 * overrides, so observers test them by type with instanceof rather than by equality.
 */
package app.auth.laststep.state;

import app.base.presentation.MviViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public interface AuthLastStepContract extends MviViewModel<AuthLastStepContract.AuthLastStepEvent, AuthLastStepContract.AuthLastStepState> {

    public abstract class AuthLastStepEvent {

        public AuthLastStepEvent(DefaultConstructorMarker marker) {
        }

        public AuthLastStepEvent() {
        }

        /**
         * Shared instance; a new FinishEvent() would not be equal to it.
         */
        public static final class FinishEvent extends AuthLastStepEvent {
            public static final FinishEvent Instance = new FinishEvent();
            public FinishEvent() {
                super(null);
            }
        }

        public static final class NextStepEvent extends AuthLastStepEvent {
            public static final NextStepEvent Instance = new NextStepEvent();
            public NextStepEvent() {
                super(null);
            }
        }
    }

    public abstract class AuthLastStepState {

        public AuthLastStepState(DefaultConstructorMarker marker) {
        }

        public AuthLastStepState() {
        }

        /**
         * The only state the observer reacts to; it triggers the switch to the feed tab.
         */
        public static final class Ready extends AuthLastStepState {
            public static final Ready Instance = new Ready();
            public Ready() {
                super(null);
            }
        }
    }
}
