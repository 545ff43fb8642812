/*
 * Maps observed values onto the views of a ThankYouPageFragment, or onto a list adapter, with the
 * int kind choosing which branch of onChanged runs and how the value and target are cast. Kinds 0
 * and 1 show or hide the progress and error views. Kind 2 handles one-shot payment effects by
 * dialing a number, showing a snackbar or sending a navigation event to the main activity. Kind 3
 * hands a list to an adapter, and kind 4 works out the visibility and text of every block on the
 * screen from the payment state. Kind and target are fixed at construction, so a registered
 * instance always runs the same branch.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.rx.pairing.NavigationEventsKt;
import app.shared.core.presentation.checkout.StringFormatKt;
import app.payment.presentation.PaymentEffect;
import app.payment.presentation.PaymentEffect.DialPhoneNumber;
import app.payment.presentation.PaymentEffect.NavigateToTabRoot;
import app.payment.presentation.PaymentEffect.NavigateToTabScreen;
import app.payment.presentation.PaymentState;
import app.payment.presentation.PaymentState.ConfirmationState;
import app.payment.presentation.PaymentState.ConfirmationState.Availability;
import app.payment.presentation.PaymentState.ConfirmationState.Availability.ChequeConfirmation;
import app.payment.presentation.PaymentState.ConfirmationState.Availability.PaymentFailed;
import app.payment.presentation.PaymentState.ConfirmationState.Availability.PaymentHadBeenMade;
import app.payment.presentation.PaymentState.ConfirmationState.Availability.UnAvailable;
import app.payment.presentation.PaymentState.HandoverState;
import app.payment.presentation.PaymentState.HandoverState.CashState;
import app.payment.presentation.PaymentState.HandoverState.OnlineState;
import app.payment.presentation.PaymentState.HandoverState2;
import app.payment.presentation.PaymentState.HandoverState2.CashOnlyState;
import app.payment.presentation.PaymentState.HandoverState2.OnlineOnlyState;
import app.main.viewmodel.MainScreenViewModel;
import app.profile.orders.items.KeyboardUtils;
import app.mapping.ModelMappingKt;
import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.checkout.thx.ThankYouPageFragment;

public final class FragmentObserver<T> implements Observer<T> {
    // Selects which observed value this instance handles
    public final int kind;
    /**
     * Object the branch for this kind casts to: the ThankYouPageFragment for kinds 0, 1, 2 and 4,
     * and a ListDelegationAdapter for kind 3; a mismatched pair fails with ClassCastException on
     * the first value, not at construction.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so a kind outside 0 to 4 is only caught when a value
     * arrives.
     */
    public FragmentObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(T value) {
        // Each case casts value to the type its source emits; a value of another type fails with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                // Unboxing to boolean throws NullPointerException if a null is emitted.
                boolean progressVisible = (Boolean) value;
                ThankYouPageFragment thankYouPageFragment = (ThankYouPageFragment) this.target;
                int defaultIndex = ThankYouPageFragment.DEFAULT_INDEX;
                View cachedView = thankYouPageFragment._$_findCachedViewById(R.id.progressView);
                // Fails fast if the cached lookup returns null rather than touching a missing
                // view.
                Intrinsics.checkNotNullExpressionValue(cachedView, "progressView");
                // The view is shown for true and hidden for false.
                KeyboardUtils.setVisibility(cachedView, progressVisible, 0, 2);
                return;
            case 1:
                boolean errorVisible = (Boolean) value;
                ThankYouPageFragment thankYouPageFragment2 = (ThankYouPageFragment) this.target;
                int defaultIndex2 = ThankYouPageFragment.DEFAULT_INDEX;
                // Same pattern as kind 0, applied to the error block.
                View cachedView2 = thankYouPageFragment2._$_findCachedViewById(R.id.errorBlock);
                Intrinsics.checkNotNullExpressionValue(cachedView2, "errorBlock");
                KeyboardUtils.setVisibility(cachedView2, errorVisible, 0, 2);
                return;
            case 2:
                PaymentEffect paymentEffect = (PaymentEffect) value;
                Fragment fragment = (ThankYouPageFragment) this.target;
                int defaultIndex3 = ThankYouPageFragment.DEFAULT_INDEX;
                // A null target throws here, before any effect is handled.
                Objects.requireNonNull(fragment);
                // Dialing needs a Context, and requireContext throws IllegalStateException if the
                // fragment is not attached when the effect arrives.
                if (paymentEffect instanceof DialPhoneNumber) {
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    ModelMappingKt.dialPhoneNumber(requireContext, ((DialPhoneNumber) paymentEffect).phoneNumber);
                    return;
                } else {
                    // Only the two navigation effects build an event; they share the single send
                    // below.
                    MainScreenViewModel.Event event;
                    if (paymentEffect instanceof NavigateToTabRoot) {
                        // Root navigation carries just the tab id, while the screen variant below
                        // also carries the screen to open in that tab.
                        event = new MainScreenViewModel.Event.SwitchTab(((NavigateToTabRoot) paymentEffect).tabId, true);
                    } else if (paymentEffect instanceof NavigateToTabScreen) {
                        NavigateToTabScreen navigateToTabScreen = (NavigateToTabScreen) paymentEffect;
                        event = new MainScreenViewModel.Event.SwitchTabToScreen(navigateToTabScreen.tabId, navigateToTabScreen.screen);
                    } else {
                        // CloseScreen is a singleton, so an equality check is enough; it only
                        // shows a cancellation snackbar and sends no navigation.
                        if (Intrinsics.areEqual(paymentEffect, PaymentEffect.CloseScreen.INSTANCE)) {
                            String string = fragment.getString(R.string.message_online_payment_canceled_successfully);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.messa…nt_canceled_successfully)");
                            ViewExtensionsKt.showSnackBarWithCloseAction(fragment, string, null, 2);
                        }
                        // Returning here skips the send below, because no event was built for
                        // CloseScreen or for any other effect, which is ignored.
                        return;
                    }
                    NavigationEventsKt.sendMainActivityNavigationEvent(fragment, event);
                    return;
                }
            case 3:
                List list = (List) value;
                ListDelegationAdapter delegateAdapter = (ListDelegationAdapter) this.target;
                // The adapter gets the new list and is then told the whole data set changed, so
                // every row is rebound with no diffing.
                delegateAdapter.setItems(list);
                delegateAdapter.notifyDataSetChanged();
                return;
            case 4:
                PaymentState paymentState = (PaymentState) value;
                ThankYouPageFragment thankYouPageFragment3 = (ThankYouPageFragment) this.target;
                int defaultIndex4 = ThankYouPageFragment.DEFAULT_INDEX;
                // bonusContent is a ConstraintLayout Group, so its visibility is applied to all
                // the views it references.
                Group group = (Group) thankYouPageFragment3._$_findCachedViewById(R.id.bonusContent);
                Intrinsics.checkNotNullExpressionValue(group, "bonusContent");
                // Computed once; every later cast to ConfirmationState sits behind it in a
                // short-circuit, so the cast never runs on a state of another type.
                boolean isConfirmation = paymentState instanceof ConfirmationState;
                boolean paymentSettled;
                if (isConfirmation) {
                    Availability availability = ((ConfirmationState) paymentState).getAvailability();
                    // A payment counts as settled when the confirmation availability is
                    // PaymentHadBeenMade or PaymentFailed; any other availability, or no
                    // confirmation at all, leaves it false.
                    paymentSettled = availability instanceof PaymentHadBeenMade || availability instanceof PaymentFailed;
                } else {
                    paymentSettled = false;
                }
                boolean isHandover = paymentState instanceof HandoverState;
                // Bonuses show only for a HandoverState whose payment is not settled; for example,
                // a HandoverState that is a ConfirmationState with PaymentFailed has
                // paymentSettled true, so the group hides.
                KeyboardUtils.setVisibility(group, isHandover && !paymentSettled, 0, 2);
                AppCompatButton appCompatButton = (AppCompatButton) thankYouPageFragment3._$_findCachedViewById(R.id.primaryAction);
                Intrinsics.checkNotNullExpressionValue(appCompatButton, "primaryAction");
                // The primary button hides only for a confirmation whose availability is
                // PaymentHadBeenMade and stays visible in every other case, including
                // PaymentFailed.
                KeyboardUtils.setVisibility(appCompatButton, !isConfirmation || !(((ConfirmationState) paymentState).getAvailability() instanceof PaymentHadBeenMade), 0, 2);
                AppCompatButton appCompatButton2 = (AppCompatButton) thankYouPageFragment3._$_findCachedViewById(R.id.secondaryAction);
                Intrinsics.checkNotNullExpressionValue(appCompatButton2, "secondaryAction");
                boolean secondaryVisible;
                // The secondary button needs a settled confirmation; HandoverState2 also shows it
                // for UnAvailable. A state of neither family throws NoWhenBranchMatchedException,
                // so every PaymentState reaching here must be one of the two.
                if (isHandover) {
                    secondaryVisible = isConfirmation && ((((ConfirmationState) paymentState).getAvailability() instanceof PaymentHadBeenMade) || (((ConfirmationState) paymentState).getAvailability() instanceof PaymentFailed));
                } else if (paymentState instanceof HandoverState2) {
                    secondaryVisible = isConfirmation && ((((ConfirmationState) paymentState).getAvailability() instanceof PaymentHadBeenMade) || (((ConfirmationState) paymentState).getAvailability() instanceof PaymentFailed) || (((ConfirmationState) paymentState).getAvailability() instanceof UnAvailable));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                KeyboardUtils.setVisibility(appCompatButton2, secondaryVisible, 0, 2);
                ImageView imageView = (ImageView) thankYouPageFragment3._$_findCachedViewById(R.id.errorImage);
                Intrinsics.checkNotNullExpressionValue(imageView, "errorImage");
                // The error image and the list use the same isFinalState result negated, so
                // exactly one of them is visible.
                KeyboardUtils.setVisibility(imageView, thankYouPageFragment3.isFinalState(paymentState), 0, 2);
                RecyclerView recyclerView = (RecyclerView) thankYouPageFragment3._$_findCachedViewById(R.id.recycler);
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recycler");
                KeyboardUtils.setVisibility(recyclerView, !thankYouPageFragment3.isFinalState(paymentState), 0, 2);
                // Text is filled per family: HandoverState also sets the bonus amount and its
                // plural label, and the early return keeps the HandoverState2 block below from
                // running.
                if (paymentState instanceof HandoverState) {
                    TextView textView = (TextView) thankYouPageFragment3._$_findCachedViewById(R.id.bonuses);
                    Intrinsics.checkNotNullExpressionValue(textView, "bonuses");
                    // The bonus amount is shown as a plain decimal string.
                    textView.setText(String.valueOf(((HandoverState) paymentState).getTotalBonusAmount()));
                    TextView textView2 = (TextView) thankYouPageFragment3._$_findCachedViewById(R.id.bonusesPostfix);
                    Intrinsics.checkNotNullExpressionValue(textView2, "bonusesPostfix");
                    // The same amount picks the plural form of the label, so the postfix agrees
                    // with the number under the locale's quantity rules.
                    textView2.setText(thankYouPageFragment3.getResources().getQuantityString(R.plurals.bonuses_number, ((HandoverState) paymentState).getTotalBonusAmount()));
                    AppCompatButton appCompatButton3 = (AppCompatButton) thankYouPageFragment3._$_findCachedViewById(R.id.primaryAction);
                    Intrinsics.checkNotNullExpressionValue(appCompatButton3, "primaryAction");
                    String actionText;
                    // Cash orders always offer the main-screen action; online orders take their
                    // label from the fragment, based on the availability.
                    if (paymentState instanceof CashState) {
                        actionText = thankYouPageFragment3.getString(R.string.thx_page_main_screen);
                    } else if (paymentState instanceof OnlineState) {
                        actionText = thankYouPageFragment3.getActionTextForState(((OnlineState) paymentState).availability);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    appCompatButton3.setText(actionText);
                    TextView textView3 = (TextView) thankYouPageFragment3._$_findCachedViewById(R.id.thxTitle);
                    Intrinsics.checkNotNullExpressionValue(textView3, "thxTitle");
                    int titleRes;
                    // Cash orders always get the created title. Online orders map
                    // ChequeConfirmation to paid, PaymentHadBeenMade to already made and
                    // PaymentFailed to error, and fall back to created for any other availability,
                    // such as UnAvailable.
                    if (paymentState instanceof CashState) {
                        titleRes = R.string.thx_page_created_successfully;
                    } else if (paymentState instanceof OnlineState) {
                        Availability availability2 = ((OnlineState) paymentState).availability;
                        if (availability2 instanceof ChequeConfirmation) {
                            titleRes = R.string.thx_page_payed_successfully;
                        } else if (availability2 instanceof PaymentHadBeenMade) {
                            titleRes = R.string.thx_page_payment_had_been_made;
                        } else if (availability2 instanceof PaymentFailed) {
                            titleRes = R.string.thx_page_payment_error;
                        } else {
                            titleRes = R.string.thx_page_created_successfully;
                        }
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    textView3.setText(thankYouPageFragment3.getString(titleRes));
                    TextView textView4 = (TextView) thankYouPageFragment3._$_findCachedViewById(R.id.thxSubTitle);
                    Intrinsics.checkNotNullExpressionValue(textView4, "thxSubTitle");
                    String subtitle;
                    // Cash orders describe the handover type, while online orders describe the
                    // availability; the result goes through toSpanned before reaching the
                    // TextView.
                    if (paymentState instanceof CashState) {
                        subtitle = thankYouPageFragment3.getDeliveryDescription(((CashState) paymentState).handoverType);
                    } else if (paymentState instanceof OnlineState) {
                        subtitle = thankYouPageFragment3.getDescriptionForState(((OnlineState) paymentState).availability);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    textView4.setText(StringFormatKt.toSpanned(subtitle));
                    return;
                }
                // Mirrors the HandoverState text branches for CashOnlyState and OnlineOnlyState,
                // with the same title mapping, but sets no bonus text.
                if (paymentState instanceof HandoverState2) {
                    AppCompatButton appCompatButton4 = (AppCompatButton) thankYouPageFragment3._$_findCachedViewById(R.id.primaryAction);
                    Intrinsics.checkNotNullExpressionValue(appCompatButton4, "primaryAction");
                    String actionText;
                    if (paymentState instanceof CashOnlyState) {
                        actionText = thankYouPageFragment3.getString(R.string.thx_page_main_screen);
                    } else if (paymentState instanceof OnlineOnlyState) {
                        actionText = thankYouPageFragment3.getActionTextForState(((OnlineOnlyState) paymentState).availability);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    appCompatButton4.setText(actionText);
                    TextView textView5 = (TextView) thankYouPageFragment3._$_findCachedViewById(R.id.thxTitle);
                    Intrinsics.checkNotNullExpressionValue(textView5, "thxTitle");
                    int titleRes;
                    if (paymentState instanceof CashOnlyState) {
                        titleRes = R.string.thx_page_created_successfully;
                    } else if (paymentState instanceof OnlineOnlyState) {
                        Availability availability3 = ((OnlineOnlyState) paymentState).availability;
                        if (availability3 instanceof ChequeConfirmation) {
                            titleRes = R.string.thx_page_payed_successfully;
                        } else if (availability3 instanceof PaymentHadBeenMade) {
                            titleRes = R.string.thx_page_payment_had_been_made;
                        } else if (availability3 instanceof PaymentFailed) {
                            titleRes = R.string.thx_page_payment_error;
                        } else {
                            titleRes = R.string.thx_page_created_successfully;
                        }
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    textView5.setText(thankYouPageFragment3.getString(titleRes));
                    TextView textView6 = (TextView) thankYouPageFragment3._$_findCachedViewById(R.id.thxSubTitle);
                    Intrinsics.checkNotNullExpressionValue(textView6, "thxSubTitle");
                    String subtitle;
                    if (paymentState instanceof CashOnlyState) {
                        subtitle = thankYouPageFragment3.getDeliveryDescription(((CashOnlyState) paymentState).handoverType);
                    } else if (paymentState instanceof OnlineOnlyState) {
                        subtitle = thankYouPageFragment3.getDescriptionForState(((OnlineOnlyState) paymentState).availability);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    textView6.setText(StringFormatKt.toSpanned(subtitle));
                    return;
                }
                return;
            default:
                // Any kind other than 0 to 4 throws NullPointerException, since throwing null does
                // so.
                throw null;
        }
    }
}
