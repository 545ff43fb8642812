package app.presentation.navigation;

import app.base.presentation.SimpleMviViewModel;

import i1.s.b.DefaultConstructorMarker;

/**
 * Its only state is Ready. There is no loading or failure state to render.
 */
public interface DetailSection extends SimpleMviViewModel<DetailSection.DetailState> {

    abstract class DetailState {
        public DetailState(DefaultConstructorMarker marker) {
        }

        public DetailState() {
        }

        //region States
        public static final class Ready extends DetailState {
            /**
             * Ready doesn't override equals. Compare it by instanceof or against INSTANCE.
             */
            public static final DetailState.Ready INSTANCE = new DetailState.Ready();

            public Ready() {
                super(null);
            }
        }
        //endregion
    }
}
