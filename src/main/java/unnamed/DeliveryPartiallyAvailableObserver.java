package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.List;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.cart.partiallyavailable.delivery.DeliveryPartiallyAvailableFragment;

/**
 * Kind 0 expects a Boolean with the fragment as target. Kind 1 expects a List with the delegate
 * adapter as target.
 */
public final class DeliveryPartiallyAvailableObserver<T> implements Observer<T> {
    // Selects which of the observers this instance acts as.
    public final int kind;
    public final Object target;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        switch (this.kind) {
            case 0:
                Boolean isLoading = (Boolean) t;
                DeliveryPartiallyAvailableFragment deliveryPartiallyAvailableFragment = (DeliveryPartiallyAvailableFragment) this.target;
                // A null Boolean throws NullPointerException when unboxed.
                boolean booleanValue = isLoading.booleanValue();
                View progressView = deliveryPartiallyAvailableFragment.findCachedViewById(R.id.progressView);
                ViewExtensionsKt.setVisibility(progressView, booleanValue, View.GONE);
                return;
            case 1:
                // The adapter keeps the received list object itself; no copy is made here.
                List list = (List) t;
                ListDelegationAdapter delegateAdapter = (ListDelegationAdapter) this.target;
                // Replace the items and notify the adapter that its data changed.
                delegateAdapter.setItems(list);
                delegateAdapter.notifyDataSetChanged();
                return;
            default:
                throw null;
        }
    }

    public DeliveryPartiallyAvailableObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
