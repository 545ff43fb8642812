/*
 * Handles a click by telling the host fragment's activity that back was pressed, the same as the
 * system back button.
 */
package app.search.main;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {

    public final OnViewCreatedHandler host;

    public BackClickListener(OnViewCreatedHandler onViewCreatedHandler) {
        host = onViewCreatedHandler;
    }

    @Override
    public final void onClick(View view) {
        host.fragment.requireActivity().onBackPressed();
    }
}
