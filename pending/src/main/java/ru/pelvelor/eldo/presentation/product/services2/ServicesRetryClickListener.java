package ru.pelvelor.eldo.presentation.product.services2;

import android.view.View;

import ru.pelvelor.eldo.presentation.product.services.state.ProductServicesViewModel2;

public final class ServicesRetryClickListener implements View.OnClickListener {
    public final ProductServicesFragmentKt$_onViewCreated$1 owner;

    @Override
    public final void onClick(View view) {
        // A retry click sends the same Refresh action as any other refresh, through the fragment's
        // handleEvent.
        owner.fragment.handleEvent(ProductServicesViewModel2.ServicesAction.Refresh.INSTANCE);
    }

    public ServicesRetryClickListener(ProductServicesFragmentKt$_onViewCreated$1 productservicesfragmentkt__onviewcreated_1) {
        this.owner = productservicesfragmentkt__onviewcreated_1;
    }
}
