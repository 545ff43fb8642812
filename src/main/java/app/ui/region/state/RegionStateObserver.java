/*
 * Turns each observed region value into a fragment event: Dismiss when the fragment's canBack
 * argument is true, Retry otherwise.
 */
package app.ui.region.state;

import androidx.lifecycle.Observer;

import app.region.entity.RegionEntity;
import app.region.select.RegionSelectViewModel;

import ru.pelvelor.eldo.presentation.region.fragment.SelectRegionFragment;

public final class RegionStateObserver<T> implements Observer {

    public final SelectRegionFragment fragment;

    public RegionStateObserver(SelectRegionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // A value that is not a RegionEntity throws ClassCastException at this cast.
        RegionEntity regionEntity = (RegionEntity) o;
        SelectRegionFragment selectRegionFragment = this.fragment;
        int requestCode = SelectRegionFragment.REQUEST_CODE_NONE;
        this.fragment.handleEvent(selectRegionFragment.getArgs().getCanBack() ? RegionSelectViewModel.Event.Dismiss.INSTANCE : RegionSelectViewModel.Event.Retry.INSTANCE);
    }
}
