/*
 * Declares the contract between the profile main view model and its screen: a LiveData list of
 * rows, a LiveData loading flag, and Action as MviViewModel2's type parameter. Each Action
 * subclass is a stateless singleton exposed as INSTANCE, and none overrides equals, so actions
 * compare by identity and matching must use the INSTANCE fields. ProfileMainItem rows carry these
 * actions, and the click listeners pass them to a callback.
 */
package app.profile.main.state;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import app.base.presentation.MviViewModel2;
import app.profile.main.adapter.ProfileMainItem;

/**
 * ProfileMain state interface
 */
public interface ProfileMainState extends MviViewModel2<ProfileMainState.Action> {

    /**
     * The current list of rows, whose elements are ProfileMainItem subclasses.
     */
    public LiveData<List<ProfileMainItem>> getItems();

    public LiveData<Boolean> getLoading();

    public static abstract class Action {

        /**
         * The marker argument is ignored; both constructors do nothing, and every subclass passes
         * null.
         */
        public Action(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Action() {
        }

        public final static class UserData extends Action {

            /**
             * UserCollector hands this to the view model's handleEvent after it stores a newly
             * emitted user.
             */
            public final static UserData INSTANCE = new UserData();

            public UserData() {
                super(null);
            }
        }

        /**
         * Actions without a dedicated listener, such as this one, can reach the callback through a
         * SimpleElement row and ElementClickListener.
         */
        public final static class Support extends Action {

            public final static Support INSTANCE = new Support();

            public Support() {
                super(null);
            }
        }

        public final static class Settings2 extends Action {

            public final static Settings2 INSTANCE = new Settings2();

            public Settings2() {
                super(null);
            }
        }
        
        public final static class Addresses extends Action {

            public final static Addresses INSTANCE = new Addresses();

            public Addresses() {
                super(null);
            }
        }
        
        public final static class Bonuses extends Action {

            /**
             * BonusesClickListener sends this action, and Compare and Orders have matching
             * listeners.
             */
            public final static Bonuses INSTANCE = new Bonuses();

            public Bonuses() {
                super(null);
            }
        }
        
        public final static class Compare extends Action {

            public final static Compare INSTANCE = new Compare();

            public Compare() {
                super(null);
            }
        }
        
        public final static class Favorites extends Action {

            public final static Favorites INSTANCE = new Favorites();

            public Favorites() {
                super(null);
            }
        }
        
        public final static class Notifications extends Action {

            public final static Notifications INSTANCE = new Notifications();

            public Notifications() {
                super(null);
            }
        }
        
        public final static class Orders extends Action {

            public final static Orders INSTANCE = new Orders();

            public Orders() {
                super(null);
            }
        }

        public final static class Reviews extends Action {

            public final static Reviews INSTANCE = new Reviews();

            public Reviews() {
                super(null);
            }
        }
        
        public final static class Cart2 extends Action {

            public final static Cart2 INSTANCE = new Cart2();

            public Cart2() {
                super(null);
            }
        }
        
        public final static class Logout extends Action {

            /**
             * LogoutClickListener sends this action; the Logout row in ProfileMainItem is a
             * separate type.
             */
            public final static Logout INSTANCE = new Logout();

            public Logout() {
                super(null);
            }
        }

        public final static class Help extends Action {

            public final static Help INSTANCE = new Help();

            public Help() {
                super(null);
            }
        }
    }
}
