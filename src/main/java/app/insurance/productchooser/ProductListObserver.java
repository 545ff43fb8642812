/*
 * Pushes each new value from LiveData into a ListDelegationAdapter as its item list and then
 * redraws the whole list.
 */
package app.insurance.productchooser;

import androidx.lifecycle.Observer;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

public final class ProductListObserver<T> implements Observer<T> {
    @Override
    public final void onChanged(T it) {
        // The value is cast to a raw List without a check, and notifyDataSetChanged rebinds every
        // visible row on each change.
        presenter.setItems((List) it);
        presenter.notifyDataSetChanged();
    }

    public final ListDelegationAdapter presenter;

    public ProductListObserver(ListDelegationAdapter presenter) {
        this.presenter = presenter;
    }
}
