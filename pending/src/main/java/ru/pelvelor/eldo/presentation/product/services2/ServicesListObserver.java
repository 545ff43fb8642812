package ru.pelvelor.eldo.presentation.product.services2;

import d1.q.z;

import java.util.List;

import ru.pelvelor.eldo.presentation.product.services.ProductServicesFragment;

import v0.i.a.e;

public final class ServicesListObserver<T> implements z {
    public final ProductServicesFragment fragment;

    @Override
    public void a(Object object) {

            // The emitted value must be a List. The reference is stored on the adapter as it is,
            // without a copy.
            List it = (List) object;
            e object1 = (e) this.fragment.adapter.getValue();
            object1.e = it;
            object1.a_5.b();

    }

    public ServicesListObserver(ProductServicesFragment productservicesfragment) {
        this.fragment = productservicesfragment;
    }
}
