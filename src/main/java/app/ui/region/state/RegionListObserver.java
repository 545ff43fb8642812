/*
 * Pushes each list it observes into the fragment's adapter. It sets the list as the adapter's
 * items and then calls notifyDataSetChanged, so every visible row is rebound.
 */
package app.ui.region.state;

import androidx.lifecycle.Observer;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.List;

import ru.pelvelor.eldo.presentation.region.fragment.SelectRegionFragment;

public final class RegionListObserver<T> implements Observer {

    public final SelectRegionFragment fragment;

    public RegionListObserver(SelectRegionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // A value that is not a List throws ClassCastException here.
        List list = (List) o;
        ListDelegationAdapter adapter = this.fragment.getAdapter();
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
    }
}
