package app.favorites.ui.click;

import android.view.View;

/**
 * No-op click listener: onClick leaves the clicked view untouched, and INSTANCE offers a shared
 * instance.
 */
public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
