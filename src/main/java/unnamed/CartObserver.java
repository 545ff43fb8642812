/*
 * Dispatches LiveData emissions and adapter updates for the cart screen to one of four handlers,
 * chosen by the variant fixed at construction. Variant 0 turns one-off cart effects into
 * snackbars, into follow-up actions fed back through handleEvent, or into tab switches on the main
 * activity. Variant 1 shows the views that match the current screen state, variant 2 refreshes the
 * services adapter, and variant 3 keeps the two loading indicators consistent. The message and
 * visibility locals are declared once for all branches, so their starting values matter to every
 * branch that reads them.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;
import java.util.Objects;

import app.rx.pairing.NavigationEventsKt;
import app.cart.adapter.delegate.ServicesAdapter;
import app.cart.flow.CartViewModel2;
import app.main.viewmodel.MainScreenViewModel;
import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.cart.CartFragment;
import ru.pelvelor.eldo.presentation.cart.CartFragmentShowInsuranceAdditionNotification1;
import ru.pelvelor.eldo.presentation.widgets.CircleProgress;

public final class CartObserver<T> implements Observer<T> {
    /**
     * Values 0, 1 and 3 expect a CartFragment target and 2 a ServicesAdapter. Any other value
     * reaches throw null and fails with NullPointerException.
     */
    public final int variant;
    public final Object target;

    public CartObserver(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onChanged(T t) {
        // Set by effect branches that end in a plain snackbar. Those branches fall out of the
        // if-chain to the shared null check and showSnackbar call at the end of variant 0.
        String message;
        // Carries the source text used in the null-check message, so a failed check names the
        // string resource that resolved to null.
        String expression;
        // Starts true and is only ever cleared, so the retry button in variant 1 and the arrow
        // progress in variant 3 stay visible unless a condition turns them off.
        boolean visible = true;
        // Starts false and is set only by an Error state in variant 1.
        boolean isError = false;
        switch (this.variant) {
            case 0:
                CartViewModel2.Effect effect = (CartViewModel2.Effect) t;
                CartFragment cartFragment = (CartFragment) this.target;
                // Throws NullPointerException before any effect is examined if the target is null.
                Objects.requireNonNull(cartFragment);
                if (effect instanceof CartViewModel2.Effect.ShowError) {
                    message = cartFragment.getString(R.string.cart_snackbar_pickup_not_available);
                    expression = "getString(R.string.cart_…bar_pickup_not_available)";
                } else if (effect instanceof CartViewModel2.Effect.ShowMessage || effect instanceof CartViewModel2.Effect.ShowExpressUnavailable) {
                    // ShowMessage and ShowExpressUnavailable share one message, the
                    // delivery-not-available string.
                    message = cartFragment.getString(R.string.cart_snackbar_delivery_not_available);
                    expression = "getString(R.string.cart_…r_delivery_not_available)";
                } else if (effect instanceof CartViewModel2.Effect.OrderPlaced) {
                    // Effects of this kind produce no snackbar. They are turned into an Action and
                    // fed back through handleEvent, then return early so the shared snackbar code
                    // is skipped.
                    cartFragment.handleEvent(CartViewModel2.Action.BackPressed.instance);
                    return;
                } else if (effect instanceof CartViewModel2.Effect.OpenCheckout) {
                    cartFragment.handleEvent(CartViewModel2.Action.Refresh.instance);
                    return;
                } else if (effect instanceof CartViewModel2.Effect.ShowDelivery) {
                    cartFragment.handleEvent(CartViewModel2.Action.PromoClose.instance);
                    return;
                } else if (effect instanceof CartViewModel2.Effect.OpenCatalog) {
                    // The event goes to the main activity rather than being handled inside the
                    // cart fragment. Only the destination id differs between this tab switch and
                    // the favorites one below.
                    NavigationEventsKt.sendMainActivityNavigationEvent(cartFragment, new MainScreenViewModel.Event.SwitchTab(R.id.catalogFragment, false, 2));
                    return;
                } else if (effect instanceof CartViewModel2.Effect.ShowLoading) {
                    NavigationEventsKt.sendMainActivityNavigationEvent(cartFragment, new MainScreenViewModel.Event.SwitchTab(R.id.favoritesFragment, false, 2));
                    return;
                } else if (effect instanceof CartViewModel2.Effect.ShowInsuranceInfo) {
                    String string = cartFragment.getString(R.string.cart_insurance_was_added_snackbar);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.cart_…rance_was_added_snackbar)");
                    // Unlike the plain showSnackbar path used by other effects, this snackbar also
                    // receives an object built from the fragment.
                    ViewExtensionsKt.showSnackBar(cartFragment, string, new CartFragmentShowInsuranceAdditionNotification1(cartFragment));
                    return;
                } else if (effect instanceof CartViewModel2.Effect.ShowCredit) {
                    message = cartFragment.getString(R.string.cart_technical_issue);
                    expression = "getString(R.string.cart_technical_issue)";
                } else if (effect instanceof CartViewModel2.Effect.ShowCart) {
                    cartFragment.handleEvent(CartViewModel2.Action.Pay.instance);
                    return;
                } else if (effect instanceof CartViewModel2.Effect.PartiallyDelivery) {
                    // The effect's firstTime flag is passed through unchanged to the new action.
                    cartFragment.handleEvent(new CartViewModel2.Action.OpenDeliveryPartiallyAvailable(((CartViewModel2.Effect.PartiallyDelivery) effect).firstTime));
                    return;
                } else if (effect instanceof CartViewModel2.Effect.BonusesNotApplied) {
                    message = cartFragment.getString(R.string.cart_block_bonuses_was_not_applied);
                    expression = "getString(R.string.cart_…_bonuses_was_not_applied)";
                } else if (effect instanceof CartViewModel2.Effect.UtilizationNotApplied) {
                    message = cartFragment.getString(R.string.cart_block_utilization_was_not_applied);
                    expression = "getString(R.string.cart_…lization_was_not_applied)";
                } else if (effect instanceof CartViewModel2.Effect.UnableApplyPromo2) {
                    // The message is picked by the enum constant's position, not its name: ordinal
                    // 0 is promo code, 1 bonuses, 2 utilization and 3 credit. Reordering the
                    // enum's constants changes which message appears, and an ordinal of 4 or more
                    // returns with no snackbar.
                    int ordinal = ((CartViewModel2.Effect.UnableApplyPromo2) effect).type.ordinal();
                    if (ordinal == 0) {
                        message = cartFragment.getString(R.string.cart_block_promo_code_was_not_applied);
                        expression = "getString(R.string.cart_…omo_code_was_not_applied)";
                    } else if (ordinal == 1) {
                        message = cartFragment.getString(R.string.cart_block_bonuses_was_not_applied);
                        expression = "getString(R.string.cart_…_bonuses_was_not_applied)";
                    } else if (ordinal == 2) {
                        message = cartFragment.getString(R.string.cart_block_utilization_was_not_applied);
                        expression = "getString(R.string.cart_…lization_was_not_applied)";
                    } else if (ordinal == 3) {
                        message = cartFragment.getString(R.string.cart_block_credit_was_not_applied);
                        expression = "getString(R.string.cart_…k_credit_was_not_applied)";
                    } else {
                        return;
                    }
                    // This inner branch shows its own snackbar and returns, so it never reaches
                    // the shared call at the end of variant 0.
                    Intrinsics.checkNotNullExpressionValue(message, expression);
                    cartFragment.showSnackbar(message);
                    return;
                } else if (effect instanceof CartViewModel2.Effect.CloseScreen) {
                    message = cartFragment.getString(R.string.cart_snackbar_some_promo_was_disappeared);
                    expression = "getString(R.string.cart_…me_promo_was_disappeared)";
                } else if (effect instanceof CartViewModel2.Effect.PromoError) {
                    // The message comes from the effect itself, so no string resource or null
                    // check is involved.
                    cartFragment.showSnackbar(((CartViewModel2.Effect.PromoError) effect).message);
                    return;
                } else if (effect instanceof CartViewModel2.Effect.PromoEnabled) {
                    // Uses the same ordinal mapping as UnableApplyPromo2 but with the was-applied
                    // strings. For example, ordinal 2 yields cart_block_utilization_was_applied.
                    int ordinal2 = ((CartViewModel2.Effect.PromoEnabled) effect).type.ordinal();
                    if (ordinal2 == 0) {
                        message = cartFragment.getString(R.string.cart_block_promo_code_was_applied);
                        expression = "getString(R.string.cart_…k_promo_code_was_applied)";
                    } else if (ordinal2 == 1) {
                        message = cartFragment.getString(R.string.cart_block_bonuses_was_applied);
                        expression = "getString(R.string.cart_block_bonuses_was_applied)";
                    } else if (ordinal2 == 2) {
                        message = cartFragment.getString(R.string.cart_block_utilization_was_applied);
                        expression = "getString(R.string.cart_…_utilization_was_applied)";
                    } else if (ordinal2 == 3) {
                        message = cartFragment.getString(R.string.cart_block_credit_was_applied);
                        expression = "getString(R.string.cart_block_credit_was_applied)";
                    } else {
                        return;
                    }
                    Intrinsics.checkNotNullExpressionValue(message, expression);
                    cartFragment.showSnackbar(message);
                    return;
                } else {
                    // Any effect type not matched above is ignored.
                    return;
                }
                // Reached only by the branches that set message without returning: ShowError,
                // ShowMessage, ShowExpressUnavailable, ShowCredit, BonusesNotApplied,
                // UtilizationNotApplied and CloseScreen.
                Intrinsics.checkNotNullExpressionValue(message, expression);
                cartFragment.showSnackbar(message);
                return;
            case 1:
                CartViewModel2.State state = (CartViewModel2.State) t;
                CartFragment cartFragment2 = (CartFragment) this.target;
                RecyclerView recyclerView = (RecyclerView) cartFragment2.findCachedView(R.id.recycler);
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recycler");
                // Data shows the recycler, Loading shows the empty-screen view and Error shows the
                // error block. Each of these views is hidden for the other states.
                ViewExtensionsKt.setVisibility(recyclerView, state instanceof CartViewModel2.State.Data, View.GONE);
                View findCachedView = cartFragment2.findCachedView(R.id.emptyScreen);
                Intrinsics.checkNotNullExpressionValue(findCachedView, "emptyScreen");
                ViewExtensionsKt.setVisibility(findCachedView, state instanceof CartViewModel2.State.Loading, View.GONE);
                ConstraintLayout constraintLayout = (ConstraintLayout) cartFragment2.findCachedView(R.id.errorBlock);
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "errorBlock");
                if (state instanceof CartViewModel2.State.Error) {
                    isError = true;
                }
                ViewExtensionsKt.setVisibility(constraintLayout, isError, View.GONE);
                AppCompatButton appCompatButton = (AppCompatButton) cartFragment2.findCachedView(R.id.retryButton);
                Intrinsics.checkNotNullExpressionValue(appCompatButton, "retryButton");
                // The cast is reached only when isError is true, because the || short-circuits.
                // Example: Error with internalError true shows the error block but hides the retry
                // button, while Error with internalError false shows both.
                if (!isError || ((CartViewModel2.State.Error) state).internalError) {
                    visible = false;
                }
                ViewExtensionsKt.setVisibility(appCompatButton, visible, View.GONE);
                return;
            case 2:
                ServicesAdapter adapter = (ServicesAdapter) this.target;
                // The emitted list is stored by reference, without a copy, before the adapter is notified.
                adapter.setItems((List) t);
                // notifyDataSetChanged rebinds every visible row rather than diffing the old and
                // new lists.
                adapter.notifyDataSetChanged();
                return;
            case 3:
                boolean booleanValue = ((Boolean) t).booleanValue();
                CartFragment cartFragment3 = (CartFragment) this.target;
                // When loading ends, the pull-to-refresh spinner is stopped first so it does not
                // keep spinning after the data arrives.
                if (!booleanValue) {
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) cartFragment3.findCachedView(R.id.swipeRefreshLayout);
                    Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "swipeRefreshLayout");
                    swipeRefreshLayout.setRefreshing(false);
                }
                CircleProgress circleProgress = (CircleProgress) cartFragment3.findCachedView(R.id.arrowProgress);
                Intrinsics.checkNotNullExpressionValue(circleProgress, "arrowProgress");
                // The arrow progress is shown only while loading and the swipe indicator is not already refreshing
                if (booleanValue) {
                    SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) cartFragment3.findCachedView(R.id.swipeRefreshLayout);
                    Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout2, "swipeRefreshLayout");
                    // Example: a pull-to-refresh gesture puts the swipe layout into the refreshing
                    // state, so a true emission then leaves the arrow hidden and only one
                    // indicator spins. A true emission without a swipe shows the arrow.
                    if (swipeRefreshLayout2.isRefreshing()) {
                        visible = false;
                    }
                } else {
                    visible = false;
                }
                ViewExtensionsKt.setVisibility(circleProgress, visible, View.GONE);
                return;
            default:
                throw null;
        }
    }
}
