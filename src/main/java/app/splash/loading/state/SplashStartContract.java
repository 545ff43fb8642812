/*
 * Declares the splash screen's view-model contract: the state type it exposes through
 * MviViewModel2, and a LiveData of the notification-enabled flag. SplashStartState has two
 * concrete forms: StartCheckResult, which carries that flag, and the SplashIdle singleton.
 */
package app.splash.loading.state;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.base.presentation.MviViewModel2;

public interface SplashStartContract extends MviViewModel2<SplashStartContract.SplashStartState> {
    LiveData<Boolean> observeNotificationEnabled();

    public static abstract class SplashStartState {
        public SplashStartState() {
        }

        /**
         * Subclasses call this overload with null; it does nothing beyond what the no-argument
         * form does.
         */
        public SplashStartState(DefaultConstructorMarker marker) {
        }

        public static final class StartCheckResult extends SplashStartState {
            public final boolean isNotificationEnabled;

            public StartCheckResult(boolean z) {
                super(null);
                this.isNotificationEnabled = z;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    return (obj instanceof StartCheckResult) && this.isNotificationEnabled == ((StartCheckResult) obj).isNotificationEnabled;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // true hashes to 1 and false to 0, so equal results always get equal hashes.
                boolean z = this.isNotificationEnabled;
                if (z) {
                    return 1;
                }
                return z ? 1 : 0;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder("StartCheck(isNotificationEnabled=");
                builder.append(this.isNotificationEnabled);
                builder.append(")");
                return builder.toString();
            }
        }

        public static final class SplashIdle extends SplashStartState {
            /**
             * SplashIdle does not override equals, so comparisons go by identity and only match
             * this shared instance.
             */
            public static final SplashIdle INSTANCE = new SplashIdle();

            public SplashIdle() {
                super(null);
            }
        }
    }
}
