/*
 * Declares the Compare and Bonuses events of the profile main screen and binds Event as
 * MviViewModel2's type parameter. Each event is a stateless singleton reached through its INSTANCE
 * field.
 */
package app.profile.main.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.base.presentation.MviViewModel2;

public interface ProfileMainEvent extends MviViewModel2<ProfileMainEvent.Event> {
    public static abstract class Event {

        /**
         * The marker argument is ignored, and both constructors do nothing.
         */
        public Event(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Event() {
        }

        public final static class Compare extends Event {

            public final static Compare INSTANCE = new Compare();

            public Compare() {
                super(null);
            }
        }

        public final static class Bonuses extends Event {

            public final static Bonuses INSTANCE = new Bonuses();

            public Bonuses() {
                super(null);
            }
        }

    }
}
