/*
 * A LiveData observer for ProductServicesFragment that pushes each emitted list into the
 * fragment's delegation adapter and then redraws every row. The adapter is fetched through
 * fragment.adapter.getValue() on each emission.
 */
package ru.pelvelor.eldo.presentation.product.services2;

import androidx.lifecycle.Observer;

import java.util.List;

import ru.pelvelor.eldo.presentation.product.services.ProductServicesFragment;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

public final class ServicesListObserver<T> implements Observer {
    public final ProductServicesFragment fragment;

    @Override
    public void onChanged(Object object) {

            List it = (List) object;
            ListDelegationAdapter object1 = (ListDelegationAdapter) this.fragment.adapter.getValue();
            // The list reference is handed to the adapter as it is, and notifyDataSetChanged then
            // rebinds all rows without diffing.
            object1.setItems(it);
            object1.notifyDataSetChanged();

    }

    public ServicesListObserver(ProductServicesFragment productservicesfragment) {
        this.fragment = productservicesfragment;
    }
}
