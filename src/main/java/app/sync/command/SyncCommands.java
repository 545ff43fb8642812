/*
 * Declares the sink for sync commands and the four commands it accepts: Cancel, Reset, Start and
 * Stop. Each command is a fieldless singleton annotated with Reducer. None of them overrides
 * equals, so commands are told apart by their class or by identity with INSTANCE, and the shared
 * instances are what callers are expected to send.
 */
package app.sync.command;

import app.mvi.annotations.Reducer;
import app.logging.base.EventSink;

import kotlin.jvm.internal.DefaultConstructorMarker;

public interface SyncCommands extends EventSink<SyncCommands.SyncCommand> {

    public static abstract class SyncCommand {

        @Reducer
        public static final class Cancel extends SyncCommand {

            public static final Cancel INSTANCE = new Cancel();

            public Cancel() {
                super(null);
            }

        }

        @Reducer
        public static final class Reset extends SyncCommand {

            public static final Reset INSTANCE = new Reset();

            public Reset() {
                super(null);
            }

        }

        @Reducer
        public static final class Start extends SyncCommand {

            public static final Start INSTANCE = new Start();

            public Start() {
                super(null);
            }

        }

        @Reducer
        public static final class Stop extends SyncCommand {

            public static final Stop INSTANCE = new Stop();

            public Stop() {
                super(null);
            }

        }

        /**
         * The marker argument is ignored; subclasses pass null here.
         */
        public SyncCommand(DefaultConstructorMarker marker) {
        }

        public SyncCommand() {
        }

    }

}
