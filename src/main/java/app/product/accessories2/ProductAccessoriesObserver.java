/*
 * Pushes each new accessory list into the fragment's list adapter. The untyped Observer value is
 * cast to a List and set as the adapter's items, and then the whole list is redrawn.
 */
package app.product.accessories2;

import androidx.lifecycle.Observer;

import java.util.List;

import ru.pelvelor.eldo.presentation.product.accessories.ProductAccessoriesFragment;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

public final class ProductAccessoriesObserver<T> implements Observer {
    public final ProductAccessoriesFragment fragment;

    public ProductAccessoriesObserver(ProductAccessoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        List list = (List) value;
        ListDelegationAdapter adapter = (ListDelegationAdapter) this.fragment.productAccessoriesAdapter.getValue();
        // Items must be set before the notify call so that the rebind reads the new list.
        // notifyDataSetChanged rebinds every row rather than diffing.
        adapter.setItems(list);
        // tell the adapter that its items changed
        adapter.notifyDataSetChanged();
    }
}
