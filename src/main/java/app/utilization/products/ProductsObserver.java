package app.utilization.products;

import androidx.lifecycle.Observer;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

public final class ProductsObserver<T> implements Observer<T> {
    public final ListDelegationAdapter adapter;

    public ProductsObserver(ListDelegationAdapter delegateAdapter) {
        this.adapter = delegateAdapter;
    }

    @Override
    public final void onChanged(T t) {
        // The list reference is stored as is. Later changes to it by the sender alter what the
        // adapter holds.
        List list = (List) t;
        ListDelegationAdapter adapter = this.adapter;
        // replace the items, then notify the adapter's observers
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
    }
}
