/*
 * Supplies a click listener that ignores every click, shared through the static INSTANCE.
 */
package app.ui.contact;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {

    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View view) {
    }

}
