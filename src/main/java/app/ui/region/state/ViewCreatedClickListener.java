/*
 * Sends a Dismiss event to the fragment on every click, whatever the view and whatever the
 * fragment's canBack argument.
 */
package app.ui.region.state;

import android.view.View;

import app.region.select.RegionSelectViewModel;
import ru.pelvelor.eldo.presentation.region.fragment.SelectRegionFragment;

public final class ViewCreatedClickListener implements View.OnClickListener {

    public final SelectRegionFragment fragment;

    public ViewCreatedClickListener(SelectRegionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.handleEvent(RegionSelectViewModel.Event.Dismiss.INSTANCE);
    }
}
