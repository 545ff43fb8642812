package ru.pelvelor.eldo.presentation.products.listing;

import androidx.lifecycle.Observer;

import java.util.List;

import ru.pelvelor.eldo.presentation.products.BaseProductsFragment;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

public final class ProductsListObserver<T> implements Observer {
    public final BaseProductsFragment fragment;

    @Override
    public void onChanged(Object object) {

            // The emitted value must be a List. The reference is stored on the list adapter as it
            // is, without a copy, before the whole list is redrawn.
            List it = (List) object;
            ListDelegationAdapter object1 = this.fragment.getListAdapter();
            object1.setItems(it);
            object1.notifyDataSetChanged();

    }

    public ProductsListObserver(BaseProductsFragment baseproductsfragment) {
        this.fragment = baseproductsfragment;
    }
}
