/*
 * Click listener for retry on the product services screen. Each click passes the Refresh singleton
 * to the fragment's handleEvent.
 */
package ru.pelvelor.eldo.presentation.product.services2;

import android.view.View;

import ru.pelvelor.eldo.presentation.product.services.ProductServicesFragment;
import ru.pelvelor.eldo.presentation.product.services.state.ProductServicesViewModel2;

public final class ServicesRetryClickListener implements View.OnClickListener {
    public final ProductServicesFragment owner;

    @Override
    public final void onClick(View view) {
        // The same shared INSTANCE is sent on every click, so nothing here tells one click from
        // another.
        owner.handleEvent(ProductServicesViewModel2.ServicesAction.Refresh.INSTANCE);
    }

    public ServicesRetryClickListener(ProductServicesFragment productservicesfragmentkt__onviewcreated_1) {
        this.owner = productservicesfragmentkt__onviewcreated_1;
    }
}
