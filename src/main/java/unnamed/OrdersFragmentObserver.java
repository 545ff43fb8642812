/*
 * Supplies the observers of OrdersFragment, one per kind: progress from a Boolean (0), a PagedList
 * for the adapter (1), the error, empty and list blocks from a PaymentViewModel2.ViewState (2),
 * and snack bars or dialing from a ViewEffect (3). Target is always the fragment, and the observed
 * value's type must match the kind. Views are looked up through findCachedViewById on each change.
 * An unknown kind throws NullPointerException through throw null.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import app.mapping.ModelMappingKt;
import app.payment.model.PaymentViewModel2;
import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.profile.orders.fragments.OrdersFragment;

public final class OrdersFragmentObserver<T> implements Observer<T> {
    // Selects which of the fragment's observers this instance acts as.
    public final int kind;
    public final Object target;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        Boolean showEmpty;
        boolean showList;
        String supportMessage;
        String snackBarText;
        switch (this.kind) {
            case 0:
                Boolean isLoading = (Boolean) t;
                OrdersFragment ordersFragment = (OrdersFragment) this.target;
                // A null Boolean throws NullPointerException when unboxed here.
                boolean booleanValue = isLoading.booleanValue();
                View progressView = ordersFragment.findCachedViewById(R.id.progressView);
                ViewExtensionsKt.setVisibility(progressView, booleanValue, View.GONE);
                return;
            case 1:
                PagedList pagedList = (PagedList) t;
                ((OrdersFragment) this.target).getAdapter().submitList(pagedList);
                return;
            case 2:
                PaymentViewModel2.ViewState viewState = (PaymentViewModel2.ViewState) t;
                OrdersFragment ordersFragment2 = (OrdersFragment) this.target;
                ordersFragment2.findCachedViewById(R.id.errorBlock);
                View errorBlock = ordersFragment2.findCachedViewById(R.id.errorBlock);
                // For an Error, the error block is shown, and the retry button is shown only when
                // canRefresh is true. Every other state hides both.
                if (viewState instanceof PaymentViewModel2.ViewState.Error) {
                    ViewExtensionsKt.setVisibility(errorBlock, true, View.GONE);
                    AppCompatButton appCompatButton = (AppCompatButton) ordersFragment2.findCachedViewById(R.id.retryButton);
                    ViewExtensionsKt.setVisibility(appCompatButton, ((PaymentViewModel2.ViewState.Error) viewState).canRefresh, View.GONE);
                } else {
                    ViewExtensionsKt.setVisibility(errorBlock, false, View.GONE);
                    AppCompatButton appCompatButton2 = (AppCompatButton) ordersFragment2.findCachedViewById(R.id.retryButton);
                    ViewExtensionsKt.setVisibility(appCompatButton2, false, View.GONE);
                }
                // Only Ready shows the empty block and the goToCatalog button.
                if (viewState instanceof PaymentViewModel2.ViewState.Ready) {
                    showEmpty = Boolean.TRUE;
                } else {
                    showEmpty = Boolean.FALSE;
                }
                AppCompatButton appCompatButton3 = (AppCompatButton) ordersFragment2.findCachedViewById(R.id.goToCatalog);
                ViewExtensionsKt.setVisibility(appCompatButton3, showEmpty.booleanValue(), View.GONE);
                View emptyBlock = ordersFragment2.findCachedViewById(R.id.emptyBlock);
                ViewExtensionsKt.setVisibility(emptyBlock, showEmpty.booleanValue(), View.GONE);
                RecyclerView recyclerView = (RecyclerView) ordersFragment2.findCachedViewById(R.id.recyclerView);
                // Trace: Idle or Loading shows only the list. Ready shows the empty block and
                // hides the list. Error shows the error block and hides both the list and the
                // empty block.
                showList = viewState instanceof PaymentViewModel2.ViewState.Idle
                        || viewState instanceof PaymentViewModel2.ViewState.Loading;
                ViewExtensionsKt.setVisibility(recyclerView, showList, View.GONE);
                return;
            case 3:
                PaymentViewModel2.ViewEffect viewEffect = (PaymentViewModel2.ViewEffect) t;
                OrdersFragment ordersFragment3 = (OrdersFragment) this.target;
                // Each navigation effect maps to a message. OpenStores gives the success text and
                // OpenMain the canceled text, and both get a plain snack bar. OpenCart gives the
                // failure text and OpenProfile the already-paid text, and both get the support
                // action. Any other navigation effect shows nothing.
                if (viewEffect instanceof PaymentViewModel2.ViewEffect.Navigation) {
                    if (viewEffect instanceof PaymentViewModel2.ViewEffect.Navigation.OpenStores) {
                        snackBarText = ordersFragment3.getString(R.string.order_payment_success);
                    } else if (viewEffect instanceof PaymentViewModel2.ViewEffect.Navigation.OpenCart) {
                        supportMessage = ordersFragment3.getString(R.string.order_payment_failure);
                        // The fragment's showSnackBarWithSupportAction is passed as the snack bar
                        // customizer, so failure messages come with a support action.
                        ViewExtensionsKt.showSnackBar(ordersFragment3, supportMessage, ordersFragment3::showSnackBarWithSupportAction);
                        return;
                    } else if (viewEffect instanceof PaymentViewModel2.ViewEffect.Navigation.OpenMain) {
                        snackBarText = ordersFragment3.getString(R.string.order_payment_canceled);
                    } else if (viewEffect instanceof PaymentViewModel2.ViewEffect.Navigation.OpenProfile) {
                        supportMessage = ordersFragment3.getString(R.string.order_payment_already_payed);
                        ViewExtensionsKt.showSnackBar(ordersFragment3, supportMessage, ordersFragment3::showSnackBarWithSupportAction);
                        return;
                    } else {
                        return;
                    }
                    // Reached only from the OpenStores and OpenMain branches. The lambda returns
                    // the snack bar unchanged.
                    ViewExtensionsKt.showSnackBar(ordersFragment3, snackBarText, snackbar -> snackbar);
                    return;
                } else if (viewEffect instanceof PaymentViewModel2.ViewEffect.DialPhoneNumber) {
                    // requireContext() throws IllegalStateException if the fragment is not
                    // attached when the effect arrives.
                    Context requireContext = ordersFragment3.requireContext();
                    // The number is handed to dialPhoneNumber as carried by the effect.
                    ModelMappingKt.dialPhoneNumber(requireContext, ((PaymentViewModel2.ViewEffect.DialPhoneNumber) viewEffect).phoneNumber);
                    return;
                } else {
                    return;
                }
            default:
                throw null;
        }
    }

    public OrdersFragmentObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
