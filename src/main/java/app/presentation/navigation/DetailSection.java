/*
 * Declares a view-model contract whose state type is DetailState, a closed hierarchy with one
 * data-free Ready singleton. Neither of its constructors uses its argument, so Ready carries no
 * data at all.
 */
package app.presentation.navigation;

import app.base.presentation.MviViewModel2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public interface DetailSection extends MviViewModel2<DetailSection.DetailState> {

    abstract class DetailState {
        public DetailState(DefaultConstructorMarker marker) {
        }

        public DetailState() {
        }

        //region States
        public static final class Ready extends DetailState {
            public static final DetailState.Ready INSTANCE = new DetailState.Ready();

            public Ready() {
                super(null);
            }
        }
        //endregion
    }
}
