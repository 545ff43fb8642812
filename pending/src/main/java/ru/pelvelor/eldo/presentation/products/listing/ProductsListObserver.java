package ru.pelvelor.eldo.presentation.products.listing;

import d1.q.z;

import java.util.List;

import ru.pelvelor.eldo.presentation.products.BaseProductsFragment;

import v0.i.a.e;

public final class ProductsListObserver<T> implements z {
    public final BaseProductsFragment fragment;

    @Override
    public void a(Object object) {

            // The emitted value must be a List. The reference is stored on the list adapter as it
            // is, without a copy, before a_5.b() runs.
            List it = (List) object;
            e object1 = this.fragment.getListAdapter();
            object1.e = it;
            object1.a_5.b();

    }

    public ProductsListObserver(BaseProductsFragment baseproductsfragment) {
        this.fragment = baseproductsfragment;
    }
}
