package app.ralsalia.ui;

import androidx.lifecycle.Observer;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.List;

import ru.pelvelor.eldo.presentation.calberix.facets.ralsalia.RalsaLiaFragment;

public final class FacetValuesObserver<T> implements Observer {
    public final RalsaLiaFragment fragment;

    public FacetValuesObserver(RalsaLiaFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each emission goes to the fragment's ralsaLiaAdapter. The value must be a list of that
     * adapter's item type.
     */
    @Override
    public void onChanged(Object value) {
        List items = (List) value;
        ListDelegationAdapter adapter = this.fragment.getRalsaLiaAdapter();
        // replace the adapter's items and redraw the whole list
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }
}
