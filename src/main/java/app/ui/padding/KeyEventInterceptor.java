package app.ui.padding;

import android.view.View;

public interface KeyEventInterceptor {

    /**
     * The press and release hooks each receive the affected view.
     */
    interface Callbacks {

        void onPress(View view);

        void onRelease(View view);

    }

    default boolean isKeyConsumed(int keyCode) { return isMarked(keyCode); }

    /** True when the item at this position is the one to pin. */
    boolean isMarked(int position);


}
