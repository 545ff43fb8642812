/*
 * Declares the contract of a payment screen's store: the actions the screen sends in, the effects
 * it receives, the state variants it renders, and four LiveData streams: the item list, the
 * current state and two Boolean flags. The store extends MviViewModel with PaymentAction as its
 * input type and PaymentEffect as its output type, while PaymentState reaches observers only
 * through getState. States split into HandoverState variants, which report a bonus total, and
 * HandoverStateWithoutBonus variants, which don't. The HandoverMarker and ConfirmationState
 * interfaces cut across that split to tell cash variants from online ones. Every field is final,
 * and each data-carrying type compares and hashes by all of its fields.
 */
package app.payment.presentation;

import androidx.lifecycle.LiveData;

import app.base.presentation.MviViewModel;
import app.payment.items.PaymentItem;
import app.navigation.NavDirection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.pelvelor.eldo.domain.model.cart.Cart;
import ru.pelvelor.eldo.presentation.payment.viewmodel.IPaymentViewModel;

/**
 * Classes nested in an interface are implicitly public and static, so any of these can be built
 * without a store instance.
 */
public interface PaymentStore extends MviViewModel<PaymentStore.PaymentAction, PaymentStore.PaymentEffect> {

    /**
     * Inputs to the store: six field-less singletons, plus ReturnedPaymentResult, the only action
     * that carries data.
     */
    public abstract class PaymentAction {

        /**
         * The field-less actions Back through Refresh don't override equals or hashCode, so they
         * compare by identity. An equality check against INSTANCE matches only that shared object
         * and not one made with new, while an instanceof test matches either.
         */
        public static final class Back extends PaymentAction {
            public static final Back INSTANCE = new Back();

            public Back() {
                // Forwards null to PaymentAction's marker constructor, which ignores it; each of
                // the other actions does the same.
                super(null);
            }
        }

        public static final class Retry extends PaymentAction {
            public static final Retry INSTANCE = new Retry();

            public Retry() {
                super(null);
            }
        }

        public static final class Pay extends PaymentAction {
            public static final Pay INSTANCE = new Pay();

            public Pay() {
                super(null);
            }
        }

        public static final class Start extends PaymentAction {
            public static final Start INSTANCE = new Start();

            public Start() {
                super(null);
            }
        }

        public static final class Close extends PaymentAction {
            public static final Close INSTANCE = new Close();

            public Close() {
                super(null);
            }
        }

        public static final class Refresh extends PaymentAction {
            public static final Refresh INSTANCE = new Refresh();

            public Refresh() {
                super(null);
            }
        }

        /**
         * Wraps a result handed back to this screen. Two wrappers are equal when their results are
         * equal by the result type's own equals.
         */
        public static final class ReturnedPaymentResult extends PaymentAction {
            public final IPaymentViewModel.PaymentResult paymentResult;

            public ReturnedPaymentResult(IPaymentViewModel.PaymentResult paymentResult) {
                super(null);
                // Throws on a null result before the field is assigned, so a constructed wrapper
                // always holds a non-null result.
                Intrinsics.checkNotNullParameter(paymentResult, "paymentResult");
                this.paymentResult = paymentResult;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof ReturnedPaymentResult) && Intrinsics.areEqual(this.paymentResult, ((ReturnedPaymentResult) obj).paymentResult);
            }

            /**
             * Delegates to the result's own hash, which keeps it in step with equals: equal
             * wrappers hash alike.
             */
            public int hashCode() {
                IPaymentViewModel.PaymentResult result = this.paymentResult;
                if (result != null) {
                    return result.hashCode();
                }
                return 0;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder("ReturnedPaymentResult(paymentResult=");
                sb.append(this.paymentResult);
                sb.append(")");
                return sb.toString();
            }
        }

        /**
         * There are two constructors, a no-arg one and one that ignores its marker argument; each
         * subclass in this file calls the marker form with null.
         */
        public PaymentAction() {
        }

        public PaymentAction(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Outputs of the store. CloseScreen is a field-less singleton compared by identity; the other
     * three carry values and compare field by field.
     */
    public abstract class PaymentEffect {

        public static final class CloseScreen extends PaymentEffect {
            public static final CloseScreen INSTANCE = new CloseScreen();

            public CloseScreen() {
                super(null);
            }
        }

        public static final class DialPhoneNumber extends PaymentEffect {
            public final String phoneNumber;

            public DialPhoneNumber(String phoneNumber) {
                super(null);
                // Throws on a null number, so phoneNumber is never null after construction; the
                // string's format is not checked.
                Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                this.phoneNumber = phoneNumber;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof DialPhoneNumber) && Intrinsics.areEqual(this.phoneNumber, ((DialPhoneNumber) obj).phoneNumber);
            }

            public int hashCode() {
                String phoneNumber = this.phoneNumber;
                if (phoneNumber != null) {
                    return phoneNumber.hashCode();
                }
                return 0;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder("DialPhoneNumber(phoneNumber=");
                sb.append(this.phoneNumber);
                sb.append(")");
                return sb.toString();
            }
        }

        public static final class NavigateToTabScreen extends PaymentEffect {
            public final NavDirection screen;
            public final int tabId;

            /**
             * Takes tabId before screen. equals, hashCode and toString all use that same
             * tabId-then-screen order, although the fields are declared in the other order.
             */
            public NavigateToTabScreen(int tabId, NavDirection screen) {
                super(null);
                Intrinsics.checkNotNullParameter(screen, "screen");
                this.tabId = tabId;
                this.screen = screen;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NavigateToTabScreen)) {
                    return false;
                }
                NavigateToTabScreen navigateToTabScreen = (NavigateToTabScreen) obj;
                return this.tabId == navigateToTabScreen.tabId && Intrinsics.areEqual(this.screen, navigateToTabScreen.screen);
            }

            public int hashCode() {
                // Combines as tabId * 31 + screen hash, so tabId 2 gives 62 plus the screen's
                // hash. Int overflow wraps silently, which does no harm to a hash.
                int i = this.tabId * 31;
                NavDirection navDirection = this.screen;
                return i + (navDirection != null ? navDirection.hashCode() : 0);
            }

            public String toString() {
                StringBuilder sb = new StringBuilder("NavigateToTabScreen(tabId=");
                sb.append(this.tabId);
                sb.append(", screen=");
                sb.append(this.screen);
                sb.append(")");
                return sb.toString();
            }
        }

        /**
         * Carries only a tab id, and hashCode returns the id itself, so tabId 3 hashes to 3.
         */
        public static final class NavigateToTabRoot extends PaymentEffect {
            public final int tabId;

            public NavigateToTabRoot(int tabId) {
                super(null);
                this.tabId = tabId;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof NavigateToTabRoot) && this.tabId == ((NavigateToTabRoot) obj).tabId;
            }

            public int hashCode() {
                return this.tabId;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder("NavigateToTabRoot(tabId=");
                sb.append(this.tabId);
                sb.append(")");
                return sb.toString();
            }
        }

        public PaymentEffect() {
        }

        public PaymentEffect(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Root of the rendered states. Its two abstract branches are HandoverState, whose variants
     * report a bonus total, and HandoverStateWithoutBonus, whose variants carry none.
     */
    public abstract class PaymentState {

        /**
         * Requires getTotalBonusAmount, so any HandoverState can report a bonus total without a
         * further type test; CashState and OnlineState answer it from their own field.
         */
        public abstract static class HandoverState extends PaymentState {

            /**
             * Cash variant with a bonus total. It implements HandoverMarker, as CashOnlyState
             * does, so an instanceof HandoverMarker test picks out cash variants from both
             * branches.
             */
            public static final class CashState extends HandoverState implements HandoverMarker {
                public final Cart.HandoverType handoverType;
                public final int totalBonusAmount;

                public CashState(Cart.HandoverType handoverType, int totalBonusAmount) {
                    super(null);
                    // Throws on a null handoverType. totalBonusAmount has no range check, so zero
                    // or negative totals are stored as given.
                    Intrinsics.checkNotNullParameter(handoverType, "handoverType");
                    this.handoverType = handoverType;
                    this.totalBonusAmount = totalBonusAmount;
                }

                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof CashState)) {
                        return false;
                    }
                    CashState cashState = (CashState) obj;
                    return Intrinsics.areEqual(this.handoverType, cashState.handoverType) && this.totalBonusAmount == cashState.totalBonusAmount;
                }

                @Override // app.payment.presentation.PaymentStore.PaymentState.HandoverState
                public int getTotalBonusAmount() {
                    return this.totalBonusAmount;
                }

                public int hashCode() {
                    Cart.HandoverType handoverType = this.handoverType;
                    // Hashes as handoverType hash * 31 + totalBonusAmount, so a type hashing to 10
                    // with a total of 150 gives 310 + 150 = 460.
                    return ((handoverType != null ? handoverType.hashCode() : 0) * 31) + this.totalBonusAmount;
                }

                public String toString() {
                    // Prints with the Cash prefix, which CashOnlyState also uses, so in logs the
                    // two differ only by the totalBonusAmount part.
                    StringBuilder sb = new StringBuilder("Cash(handoverType=");
                    sb.append(this.handoverType);
                    sb.append(", totalBonusAmount=");
                    sb.append(this.totalBonusAmount);
                    sb.append(")");
                    return sb.toString();
                }
            }

            /**
             * Online variant with a bonus total. Because it implements ConfirmationState, code
             * holding either online variant can read its Availability through that interface.
             */
            public static final class OnlineState extends HandoverState implements ConfirmationState {
                public final ConfirmationState.Availability availability;
                public final int totalBonusAmount;

                public OnlineState(ConfirmationState.Availability availability, int totalBonusAmount) {
                    super(null);
                    // Throws on a null availability; the bonus total is stored unchecked.
                    Intrinsics.checkNotNullParameter(availability, "availability");
                    this.availability = availability;
                    this.totalBonusAmount = totalBonusAmount;
                }

                @Override // app.payment.presentation.PaymentStore.PaymentState.ConfirmationState
                public ConfirmationState.Availability getAvailability() {
                    return this.availability;
                }

                @Override // app.payment.presentation.PaymentStore.PaymentState.HandoverState
                public int getTotalBonusAmount() {
                    return this.totalBonusAmount;
                }

                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof OnlineState)) {
                        return false;
                    }
                    OnlineState onlineState = (OnlineState) obj;
                    // Equal only when both the availability, by its own equals, and the bonus
                    // total match.
                    return Intrinsics.areEqual(this.availability, onlineState.availability) && this.totalBonusAmount == onlineState.totalBonusAmount;
                }

                public int hashCode() {
                    ConfirmationState.Availability availability = this.availability;
                    return ((availability != null ? availability.hashCode() : 0) * 31) + this.totalBonusAmount;
                }

                public String toString() {
                    // Uses the Online prefix, the same as OnlineOnlyState, so only the
                    // totalBonusAmount part tells them apart in logs.
                    StringBuilder sb = new StringBuilder("Online(availability=");
                    sb.append(this.availability);
                    sb.append(", totalBonusAmount=");
                    sb.append(this.totalBonusAmount);
                    sb.append(")");
                    return sb.toString();
                }
            }

            /**
             * Both constructors forward null to PaymentState's marker constructor, so the no-arg
             * form behaves exactly like the marker form.
             */
            public HandoverState() {
                super(null);
            }

            public HandoverState(DefaultConstructorMarker marker) {
                super(null);
            }

            public abstract int getTotalBonusAmount();
        }

        /**
         * Declares no abstract members, so a bonus amount can only be read from a state that is a
         * HandoverState.
         */
        public abstract static class HandoverStateWithoutBonus extends PaymentState {

            /**
             * Cash variant without a bonus total. Equality rests on handoverType alone, and the
             * hash is that type's own hash.
             */
            public static final class CashOnlyState extends HandoverStateWithoutBonus implements HandoverMarker {
                public final Cart.HandoverType handoverType;

                public CashOnlyState(Cart.HandoverType handoverType) {
                    super(null);
                    Intrinsics.checkNotNullParameter(handoverType, "handoverType");
                    this.handoverType = handoverType;
                }

                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    return (obj instanceof CashOnlyState) && Intrinsics.areEqual(this.handoverType, ((CashOnlyState) obj).handoverType);
                }

                public int hashCode() {
                    Cart.HandoverType handoverType = this.handoverType;
                    if (handoverType != null) {
                        return handoverType.hashCode();
                    }
                    return 0;
                }

                public String toString() {
                    StringBuilder sb = new StringBuilder("Cash(handoverType=");
                    sb.append(this.handoverType);
                    sb.append(")");
                    return sb.toString();
                }
            }

            /**
             * Online variant without a bonus total. It compares and hashes by availability alone
             * and exposes that value through ConfirmationState.
             */
            public static final class OnlineOnlyState extends HandoverStateWithoutBonus implements ConfirmationState {
                public final ConfirmationState.Availability availability;

                public OnlineOnlyState(ConfirmationState.Availability availability) {
                    super(null);
                    Intrinsics.checkNotNullParameter(availability, "availability");
                    this.availability = availability;
                }

                @Override // app.payment.presentation.PaymentStore.PaymentState.ConfirmationState
                public ConfirmationState.Availability getAvailability() {
                    return this.availability;
                }

                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    return (obj instanceof OnlineOnlyState) && Intrinsics.areEqual(this.availability, ((OnlineOnlyState) obj).availability);
                }

                public int hashCode() {
                    ConfirmationState.Availability availability = this.availability;
                    if (availability != null) {
                        return availability.hashCode();
                    }
                    return 0;
                }

                public String toString() {
                    StringBuilder sb = new StringBuilder("Online(availability=");
                    sb.append(this.availability);
                    sb.append(")");
                    return sb.toString();
                }
            }

            public HandoverStateWithoutBonus() {
                super(null);
            }

            public HandoverStateWithoutBonus(DefaultConstructorMarker marker) {
                super(null);
            }
        }

        /**
         * Declares no members and is used only in type tests; CashState and CashOnlyState
         * implement it.
         */
        public interface HandoverMarker {
        }

        /**
         * Implemented by OnlineState and OnlineOnlyState; its one method returns the Availability
         * the variant was built with.
         */
        public interface ConfirmationState {

            /**
             * Value held by the online states. Each concrete variant stores an isLoggedIn flag and
             * returns it from isLoggedIn, so any Availability can report login state without a
             * type test.
             */
            public abstract class Availability {
                /**
                 * Groups the two variants that also carry a contact string. It has only the marker
                 * constructor and adds no members.
                 */
                public abstract static class ChequeConfirmation extends Availability {

                    public static final class ChequeToEmail extends ChequeConfirmation {
                        public final String email;
                        public final boolean isLoggedIn;

                        /**
                         * Takes the flag first and the email second. The email is null-checked,
                         * with no format check, and the primitive flag needs no check.
                         */
                        public ChequeToEmail(boolean isLoggedIn, String email) {
                            super(null);
                            Intrinsics.checkNotNullParameter(email, "email");
                            this.isLoggedIn = isLoggedIn;
                            this.email = email;
                        }

                        @Override // app.payment.presentation.PaymentStore.PaymentState.ConfirmationState.Availability
                        public boolean isLoggedIn() {
                            return this.isLoggedIn;
                        }

                        public boolean equals(Object obj) {
                            if (this == obj) {
                                return true;
                            }
                            if (!(obj instanceof ChequeToEmail)) {
                                return false;
                            }
                            ChequeToEmail chequeToEmail = (ChequeToEmail) obj;
                            return this.isLoggedIn == chequeToEmail.isLoggedIn && Intrinsics.areEqual(this.email, chequeToEmail.email);
                        }

                        public int hashCode() {
                            // The flag maps to 1 or 0 before the multiply, so logged in gives 31 +
                            // email hash and logged out gives the email hash alone.
                            int i = (this.isLoggedIn ? 1 : 0) * 31;
                            String email = this.email;
                            return i + (email != null ? email.hashCode() : 0);
                        }

                        public String toString() {
                            StringBuilder sb = new StringBuilder("ChequeToEmail(isLoggedIn=");
                            sb.append(this.isLoggedIn);
                            sb.append(", email=");
                            sb.append(this.email);
                            sb.append(")");
                            return sb.toString();
                        }
                    }

                    public static final class ChequeToPhone extends ChequeConfirmation {
                        public final String phone;
                        public final boolean isLoggedIn;

                        /**
                         * Mirrors ChequeToEmail, with the phone string null-checked in place of
                         * the email.
                         */
                        public ChequeToPhone(boolean isLoggedIn, String phone) {
                            super(null);
                            Intrinsics.checkNotNullParameter(phone, "phone");
                            this.isLoggedIn = isLoggedIn;
                            this.phone = phone;
                        }

                        @Override // app.payment.presentation.PaymentStore.PaymentState.ConfirmationState.Availability
                        public boolean isLoggedIn() {
                            return this.isLoggedIn;
                        }

                        public boolean equals(Object obj) {
                            if (this == obj) {
                                return true;
                            }
                            if (!(obj instanceof ChequeToPhone)) {
                                return false;
                            }
                            ChequeToPhone chequeToPhone = (ChequeToPhone) obj;
                            return this.isLoggedIn == chequeToPhone.isLoggedIn && Intrinsics.areEqual(this.phone, chequeToPhone.phone);
                        }

                        public int hashCode() {
                            int i = (this.isLoggedIn ? 1 : 0) * 31;
                            String phone = this.phone;
                            return i + (phone != null ? phone.hashCode() : 0);
                        }

                        public String toString() {
                            StringBuilder sb = new StringBuilder("ChequeToPhone(isLoggedIn=");
                            sb.append(this.isLoggedIn);
                            sb.append(", phone=");
                            sb.append(this.phone);
                            sb.append(")");
                            return sb.toString();
                        }
                    }

                    public ChequeConfirmation(DefaultConstructorMarker marker) {
                        super(null);
                    }
                }

                /**
                 * Created, PaymentFailed, PaymentHadBeenMade and UnAvailable carry only the flag,
                 * so each hashes to 1 when logged in and to 0 otherwise. Instances of different
                 * variants with the same flag share a hash but are never equal, because equals
                 * also checks the class.
                 */
                public static final class Created extends Availability {
                    public final boolean isLoggedIn;

                    public Created(boolean isLoggedIn) {
                        super(null);
                        this.isLoggedIn = isLoggedIn;
                    }

                    @Override // app.payment.presentation.PaymentStore.PaymentState.ConfirmationState.Availability
                    public boolean isLoggedIn() {
                        return this.isLoggedIn;
                    }

                    public boolean equals(Object obj) {
                        if (this == obj) {
                            return true;
                        }
                        return (obj instanceof Created) && this.isLoggedIn == ((Created) obj).isLoggedIn;
                    }

                    public int hashCode() {
                        return this.isLoggedIn ? 1 : 0;
                    }

                    public String toString() {
                        StringBuilder sb = new StringBuilder("Created(isLoggedIn=");
                        sb.append(this.isLoggedIn);
                        sb.append(")");
                        return sb.toString();
                    }
                }

                public static final class PaymentFailed extends Availability {
                    public final boolean isLoggedIn;

                    public PaymentFailed(boolean isLoggedIn) {
                        super(null);
                        this.isLoggedIn = isLoggedIn;
                    }

                    @Override // app.payment.presentation.PaymentStore.PaymentState.ConfirmationState.Availability
                    public boolean isLoggedIn() {
                        return this.isLoggedIn;
                    }

                    public boolean equals(Object obj) {
                        if (this == obj) {
                            return true;
                        }
                        return (obj instanceof PaymentFailed) && this.isLoggedIn == ((PaymentFailed) obj).isLoggedIn;
                    }

                    public int hashCode() {
                        return this.isLoggedIn ? 1 : 0;
                    }

                    public String toString() {
                        StringBuilder sb = new StringBuilder("PaymentFailed(isLoggedIn=");
                        sb.append(this.isLoggedIn);
                        sb.append(")");
                        return sb.toString();
                    }
                }

                public static final class PaymentHadBeenMade extends Availability {
                    public final boolean isLoggedIn;

                    public PaymentHadBeenMade(boolean isLoggedIn) {
                        super(null);
                        this.isLoggedIn = isLoggedIn;
                    }

                    @Override // app.payment.presentation.PaymentStore.PaymentState.ConfirmationState.Availability
                    public boolean isLoggedIn() {
                        return this.isLoggedIn;
                    }

                    public boolean equals(Object obj) {
                        if (this == obj) {
                            return true;
                        }
                        return (obj instanceof PaymentHadBeenMade) && this.isLoggedIn == ((PaymentHadBeenMade) obj).isLoggedIn;
                    }

                    public int hashCode() {
                        return this.isLoggedIn ? 1 : 0;
                    }

                    public String toString() {
                        StringBuilder sb = new StringBuilder("PaymentHadBeenMade(isLoggedIn=");
                        sb.append(this.isLoggedIn);
                        sb.append(")");
                        return sb.toString();
                    }
                }

                public static final class UnAvailable extends Availability {
                    public final boolean isLoggedIn;

                    public UnAvailable(boolean isLoggedIn) {
                        super(null);
                        this.isLoggedIn = isLoggedIn;
                    }

                    @Override // app.payment.presentation.PaymentStore.PaymentState.ConfirmationState.Availability
                    public boolean isLoggedIn() {
                        return this.isLoggedIn;
                    }

                    public boolean equals(Object obj) {
                        if (this == obj) {
                            return true;
                        }
                        return (obj instanceof UnAvailable) && this.isLoggedIn == ((UnAvailable) obj).isLoggedIn;
                    }

                    public int hashCode() {
                        return this.isLoggedIn ? 1 : 0;
                    }

                    public String toString() {
                        StringBuilder sb = new StringBuilder("UnAvailable(isLoggedIn=");
                        sb.append(this.isLoggedIn);
                        sb.append(")");
                        return sb.toString();
                    }
                }

                /**
                 * The only constructor ignores its marker argument; each variant passes null.
                 */
                public Availability(DefaultConstructorMarker marker) {
                }

                /**
                 * Each concrete variant returns the flag it was constructed with.
                 */
                public abstract boolean isLoggedIn();
            }

            /**
             * Returns the Availability the implementing online state holds; that value is never
             * null, because the implementing constructors check it.
             */
            Availability getAvailability();
        }

        /**
         * Both constructors do nothing; each subclass in this file reaches them with a null
         * marker.
         */
        public PaymentState() {
        }

        public PaymentState(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Stream of the current list of PaymentItem values, which can mix ProductItem and OtherItem
     * entries.
     */
    LiveData<List<PaymentItem>> getItems();

    /**
     * Stream of the current PaymentState; observers type-test the value against the branches and
     * interfaces above.
     */
    LiveData<PaymentState> getState();

    /**
     * A LiveData holds no value until one is set, so getValue returns null before the first
     * update, and unboxing that null to a boolean throws.
     */
    LiveData<Boolean> isPaymentAvailable();

    /**
     * Boolean flag stream; the same null-before-first-value rule applies.
     */
    LiveData<Boolean> isProcessing();
}
