/*
 * Turns a tap on the pickup or courier option into a HandoverTypeChanged action, passed to the
 * block held by the binder's wrapper.
 */
package unnamed;

import android.view.View;

import app.cart.flow.CartViewModel2;
import ru.pelvelor.eldo.domain.model.cart.Cart;
import ru.pelvelor.eldo.presentation.cart.adapter.HandoverTypeBlockBinder;

public final class HandoverTypeClickListener implements View.OnClickListener {
    public final int variant;
    public final Object target;

    public HandoverTypeClickListener(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Variant 0 sends PICKUP and 1 sends COURIER, and the clicked view is never read. Any
        // other value throws NullPointerException through throw null.
        switch (this.variant) {
            case 0:
                ((HandoverTypeBlockBinder) this.target).getWrapper().getBlock().invoke(new CartViewModel2.Action.HandoverTypeChanged(Cart.HandoverType.PICKUP));
                return;
            case 1:
                ((HandoverTypeBlockBinder) this.target).getWrapper().getBlock().invoke(new CartViewModel2.Action.HandoverTypeChanged(Cart.HandoverType.COURIER));
                return;
            default:
                throw null;
        }
    }
}
