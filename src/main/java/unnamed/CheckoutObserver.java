/*
 * Applies values emitted for the CheckoutFragment to its views, or hands a list to an adapter,
 * with the int kind fixing the branch and the casts used in onChanged. Kind 0 turns a presenter
 * event into a snackbar message, kind 1 sets the toolbar title from the handover type, and kind 3
 * toggles the progress indicator. Kind 4 shows the list, the error block or the retry button
 * depending on the checkout state. Each instance is built with one kind and target and keeps that
 * branch for every value.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.main.core.presentation.checkout.contract.CheckoutContract.CheckoutPresenterEvent;
import app.main.core.presentation.checkout.contract.CheckoutContract.CheckoutState;
import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.domain.model.cart.Cart;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.checkout.CheckoutFragment;
import ru.pelvelor.eldo.presentation.widgets.CircleProgress;

public final class CheckoutObserver<T> implements Observer<T> {
    // Selects which observed value this instance handles
    public final int kind;
    /**
     * The CheckoutFragment for kinds 0, 1, 3 and 4, a ListDelegationAdapter for kind 2; a wrong
     * pairing fails with ClassCastException when the first value arrives.
     */
    public final Object target;

    public CheckoutObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(T value) {
        // Casts in each case assume the value type that source emits; anything else fails with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                CheckoutPresenterEvent checkoutEvent = (CheckoutPresenterEvent) value;
                CheckoutFragment checkoutFragment = (CheckoutFragment) this.target;
                int defaultPosition = CheckoutFragment.DEFAULT_POSITION;
                // A null target throws here, before any message is looked up.
                Objects.requireNonNull(checkoutFragment);
                int messageRes;
                // Each of the four events maps to one message string; any other event type throws
                // NoWhenBranchMatchedException instead of showing nothing.
                if (checkoutEvent instanceof CheckoutPresenterEvent.ShowFillContactsInfo) {
                    messageRes = R.string.cart_fill_contacts_info;
                } else if (checkoutEvent instanceof CheckoutPresenterEvent.ShowNoPickupInfo) {
                    messageRes = R.string.cart_no_enouth_information_for_pickup;
                } else if (checkoutEvent instanceof CheckoutPresenterEvent.ShowNoDeliveryInfo) {
                    messageRes = R.string.cart_no_enouth_information_for_delivery;
                } else if (checkoutEvent instanceof CheckoutPresenterEvent.ShowPaymentTypeChanged) {
                    messageRes = R.string.cart_payment_type_changed;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                String string = checkoutFragment.getString(messageRes);
                Intrinsics.checkNotNullExpressionValue(string, "it");
                // The click callback handed to the snackbar does nothing and just returns Unit.
                ViewExtensionsKt.showSnackBarWithCloseAction(checkoutFragment, string, view -> kotlin.Unit.INSTANCE);
                return;
            case 1:
                Cart.HandoverType handoverType = (Cart.HandoverType) value;
                CheckoutFragment checkoutFragment2 = (CheckoutFragment) this.target;
                int defaultPosition2 = CheckoutFragment.DEFAULT_POSITION;
                Objects.requireNonNull(checkoutFragment2);
                // The title depends on the enum's declaration order: ordinal 1 gives the delivery
                // title and ordinal 2 the pickup title, while any other ordinal leaves the current
                // title as it is. Reordering the enum constants changes this mapping without any
                // compile error.
                int ordinal = handoverType.ordinal();
                if (ordinal == 1) {
                    Toolbar toolbar = (Toolbar) checkoutFragment2._$_findCachedViewById(R.id.toolbar);
                    Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
                    toolbar.setTitle(checkoutFragment2.getString(R.string.checkout_delivery));
                    return;
                } else if (ordinal == 2) {
                    Toolbar toolbar = (Toolbar) checkoutFragment2._$_findCachedViewById(R.id.toolbar);
                    Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
                    toolbar.setTitle(checkoutFragment2.getString(R.string.checkout_pickup));
                    return;
                } else {
                    return;
                }
            case 2:
                List list = (List) value;
                ListDelegationAdapter delegateAdapter = (ListDelegationAdapter) this.target;
                // The list replaces the adapter items, and the full-change notice makes every row
                // rebind.
                delegateAdapter.setItems(list);
                delegateAdapter.notifyDataSetChanged();
                return;
            case 3:
                // Unboxing throws NullPointerException on a null value.
                boolean booleanValue = ((Boolean) value).booleanValue();
                CheckoutFragment checkoutFragment3 = (CheckoutFragment) this.target;
                int defaultPosition3 = CheckoutFragment.DEFAULT_POSITION;
                CircleProgress circleProgress = (CircleProgress) checkoutFragment3._$_findCachedViewById(R.id.arrowProgress);
                Intrinsics.checkNotNullExpressionValue(circleProgress, "arrowProgress");
                ViewExtensionsKt.setVisibility(circleProgress, booleanValue, android.view.View.GONE);
                return;
            case 4:
                CheckoutState checkoutState = (CheckoutState) value;
                CheckoutFragment checkoutFragment4 = (CheckoutFragment) this.target;
                int defaultPosition4 = CheckoutFragment.DEFAULT_POSITION;
                RecyclerView recyclerView = (RecyclerView) checkoutFragment4._$_findCachedViewById(R.id.recycler);
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recycler");
                // Each view's visibility is tied to one state type, so a state that is neither
                // loaded nor an error hides the list, the error block and the retry button
                // together.
                ViewExtensionsKt.setVisibility(recyclerView, checkoutState instanceof CheckoutState.CheckoutLoaded, android.view.View.GONE);
                ConstraintLayout constraintLayout = (ConstraintLayout) checkoutFragment4._$_findCachedViewById(R.id.errorBlock);
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "errorBlock");
                boolean isError = checkoutState instanceof CheckoutState.CheckoutError;
                ViewExtensionsKt.setVisibility(constraintLayout, isError, android.view.View.GONE);
                AppCompatButton appCompatButton = (AppCompatButton) checkoutFragment4._$_findCachedViewById(R.id.retryButton);
                Intrinsics.checkNotNullExpressionValue(appCompatButton, "retryButton");
                // Retry appears only for an error whose internalError is false; for example, a
                // CheckoutError with internalError true shows the error block but hides the retry
                // button.
                boolean retryVisible = false;
                if (isError && !((CheckoutState.CheckoutError) checkoutState).getInternalError()) {
                    retryVisible = true;
                }
                ViewExtensionsKt.setVisibility(appCompatButton, retryVisible, android.view.View.GONE);
                return;
            default:
                // An unknown kind throws NullPointerException, since throwing null does so.
                throw null;
        }
    }
}
