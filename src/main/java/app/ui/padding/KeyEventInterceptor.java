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

    boolean isKeyConsumed(int keyCode);


}
