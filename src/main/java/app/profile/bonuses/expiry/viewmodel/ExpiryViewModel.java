/*
 * Defines the contract for the bonus expiry screen: the view sends Retry, Refresh or Back events
 * through the MviViewModel2 base and observes a load state plus the list of bonus amount rows to
 * show. Each state and event is a stateless subclass with a shared static instance, so no data
 * travels with them.
 */
package app.profile.bonuses.expiry.viewmodel;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import app.base.presentation.MviViewModel2;
import app.profile.bonuses.expiry.BonusAmount;

public interface ExpiryViewModel extends MviViewModel2<ExpiryViewModel.Event> {

    abstract class State {

        public State(DefaultConstructorMarker m) {
        }

        public State() {
        }

        public static final class Loading extends State {

            public static final Loading instance = new Loading();

            public Loading() {
            }

        }

        public static final class Loaded extends State {

            public static final Loaded instance = new Loaded();

            public Loaded() {
            }

        }

        public static final class Failed extends State {

            public static final Failed instance = new Failed();

            public Failed() {
            }

        }

    }

    abstract class Event {

        public Event(DefaultConstructorMarker m) {
        }

        public Event() {
        }

        public static final class Retry extends Event {

            public static final Retry instance = new Retry();

            public Retry() {
            }

        }

        public static final class Refresh extends Event {

            public static final Refresh instance = new Refresh();

            public Refresh() {
            }

        }

        public static final class Back extends Event {

            public static final Back instance = new Back();

            public Back() {
            }

        }

    }

    /**
     * Holds one of Loading, Loaded or Failed; Failed carries no error detail.
     */
    LiveData<State> getState();

    /**
     * Each row is one BonusAmount variant: either a total or the detail of a single operation.
     */
    LiveData<List<BonusAmount>> getBonusItems();

}
