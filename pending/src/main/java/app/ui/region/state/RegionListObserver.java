package app.ui.region.state;

import androidx.lifecycle.Observer;

import java.util.List;

import ru.pelvelor.eldo.presentation.region.fragment.SelectRegionFragment;

public final class RegionListObserver<T> implements Observer {

    public final SelectRegionFragment fragment;

    public RegionListObserver(SelectRegionFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Expects a List, and any other type throws ClassCastException. The reference is handed to the
     * adapter as is, not copied.
     */
    @Override
    public void onChanged(Object o) {
        List list = (List) o;
        v0.i.a.e adapter = (v0.i.a.e) this.fragment.adapter.getValue();
        adapter.e = list;
        adapter.a_5.b();
    }
}
