package app.ui.region.state;

import android.view.View;

import app.region.select.RegionSelectViewModel;

public final class ViewCreatedClickListener implements View.OnClickListener {

    public final _onViewCreated$3 onViewCreated;

    public ViewCreatedClickListener(_onViewCreated$3 onViewCreated) {
        this.onViewCreated = onViewCreated;
    }

    /**
     * Always sends Dismiss, whatever the canBack argument says, unlike RegionStateObserver.
     */
    @Override
    public final void onClick(View view) {
        this.onViewCreated.this$0.handleEvent(RegionSelectViewModel.Event.Dismiss.INSTANCE);
    }
}
