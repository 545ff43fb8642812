/*
 * On every click, reads viewHolder.A() as a ProductListAction, wraps that product's productId in a
 * BonusesViewModel2.Event.ItemClicked and hands it to the eventHandler of the sale-products
 * adapter object. Both references are set once in the constructor; the product is read afresh per
 * click.
 */
package app.feed.sales;

import android.view.View;

import ru.pelvelor.eldo.presentation.products.listing.ProductListAction;
import app.profile.bonuses.viewmodel.BonusesViewModel2;

import ru.pelvelor.eldo.presentation.feed.sales.SaleProductsFragment$adapter$2$$special$$inlined$productsDelegationAdapter$1;

import v0.i.a.f.a;

public final class SaleProductsClickListener implements View.OnClickListener {
    public final SaleProductsFragment$adapter$2$$special$$inlined$productsDelegationAdapter$1 saleProductsListener;
    public final a viewHolder;

    @Override
    public final void onClick(View v) {
        // The cast throws ClassCastException if A() yields anything but a ProductListAction.
        BonusesViewModel2.Event.ItemClicked simpleItemClicked = new BonusesViewModel2.Event.ItemClicked(((ProductListAction) this.viewHolder.A()).product.productId);
        this.saleProductsListener.eventHandler.handleEvent(simpleItemClicked);
    }

    public SaleProductsClickListener(SaleProductsFragment$adapter$2$$special$$inlined$productsDelegationAdapter$1 saleProductsFragment$adapter$2$$special$$inlined$productsDelegationAdapter$1, a itemHolder) {
        this.saleProductsListener = saleProductsFragment$adapter$2$$special$$inlined$productsDelegationAdapter$1;
        this.viewHolder = itemHolder;
    }
}
