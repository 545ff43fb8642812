/*
 * Declares a view model for the bonuses list that publishes rows and one-off commands through
 * LiveData, alongside a load state from SimpleMviViewModel. LoadState has Idle and Failed, and
 * Command has Retry, Back and Open, each a data-free singleton.
 */
package app.profile.bonuses.section;

import androidx.lifecycle.LiveData;

import app.base.presentation.SimpleMviViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.BonusesItem;

public interface BonusesItemsSource extends SimpleMviViewModel<BonusesItemsSource.LoadState> {

    /**
     * Rows to render; the element type is the shared BonusesItem hierarchy, so balance rows can
     * appear here.
     */
    LiveData<List<BonusesItem>> items();

    LiveData<Command> commands();

    abstract class LoadState {
        public LoadState(DefaultConstructorMarker marker) {
        }

        public LoadState() {
        }

        //region States
        public static final class Idle extends LoadState {
            /**
             * None of these classes overrides equals, so a state built with its public constructor
             * does not equal INSTANCE; use INSTANCE or compare by type.
             */
            public static final LoadState.Idle INSTANCE = new LoadState.Idle();

            public Idle() {
                super(null);
            }
        }

        public static final class Failed extends LoadState {
            public static final LoadState.Failed INSTANCE = new LoadState.Failed();

            public Failed() {
                super(null);
            }
        }
        //endregion
    }

    abstract class Command {
        public Command(DefaultConstructorMarker marker) {
        }

        public Command() {
        }

        //region Events
        public static final class Retry extends Command {
            public static final Command.Retry INSTANCE = new Command.Retry();

            public Retry() {
                super(null);
            }
        }

        public static final class Back extends Command {
            public static final Command.Back INSTANCE = new Command.Back();

            public Back() {
                super(null);
            }
        }

        public static final class Open extends Command {
            public static final Command.Open INSTANCE = new Command.Open();

            public Open() {
                super(null);
            }
        }
        //endregion
    }
}
