/*
 * Defines the contract between the cart screen and its view model in a model-view-intent style:
 * the screen observes four LiveData streams (a top-level State, the adapter rows, a loading flag
 * and the total price) and sends Action objects, while the view model emits Effect objects for
 * one-off events. State, Action and Effect are abstract roots with nested final subclasses.
 * Subclasses without fields expose a shared instance, and subclasses with final fields compare,
 * hash and print every one of those fields. Every reference field except CheckCart.cart is checked
 * for null in its constructor, so a missing value fails when the object is built rather than when
 * it is read.
 */
package app.cart.flow;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.base.presentation.MviViewModel;
import app.cart.adapter.delegate.CartAccessoryItem;
import app.cart.adapter.delegate.CartItem;
import app.cart.adapter.delegate.CartServicesItem;
import kotlin.jvm.internal.Intrinsics;
import ru.pelvelor.eldo.domain.model.cart.Cart;
import ru.pelvelor.eldo.domain.model.cart.DetailedCartPosition;
import ru.pelvelor.eldo.domain.model.cart.ProductInsurances;
import ru.pelvelor.eldo.domain.model.product.ProductDetails;

/**
 * Cart screen contract: user actions, one-off effects and the screen state.
 */
public interface CartViewModel2 extends MviViewModel<CartViewModel2.Action, CartViewModel2.Effect> {
    /**
     * Carries exactly one of Loading, Error or Data at a time; Data further wraps a DataState, so
     * the screen's full status is a two-level value.
     */
    LiveData<State> getState();

    /**
     * Rows for the cart list, typed as CartItem so the adapter delegates can render products,
     * accessories and services from one list.
     */
    LiveData<List<CartItem>> getItems();

    /**
     * Boxed Boolean: if nothing has been posted yet, reading the LiveData value gives null, and
     * unboxing it straight into a boolean throws.
     */
    LiveData<Boolean> isLoading();

    /**
     * Boxed Double with the same null rule as the loading flag; read it through the LiveData and
     * null-check before doing arithmetic.
     */
    LiveData<Double> getTotalPrice();

    /**
     * Root of the screen states. The public constructor lets code outside this file extend it too,
     * so a chain of instanceof checks over the subclasses below needs a fallback branch.
     */
    abstract class State {
        public State() {}

        public static final class Loading extends State {
            /**
             * Loading does not override equals, so only identity tells two Loading objects apart;
             * compare against this shared instance or test with instanceof.
             */
            public static final Loading instance = new Loading();

            /**
             * A second object from this constructor is neither == to instance nor equal to it, so
             * an identity check against instance misses it.
             */
            public Loading() {}
        }

        public static final class Error extends State {
            /**
             * Flag separating internal failures from other failures; it is the only field that
             * equals, hashCode and toString look at.
             */
            public final boolean internalError;

            public Error(boolean internalError) {
                this.internalError = internalError;
            }

            @Override
            public boolean equals(Object other) {
                // Same reference short-circuits to true; otherwise the other object must be an
                // Error with the same flag, and null or any other type gives false.
                if (this != other) {
                    if (other instanceof Error) {
                        Error that = (Error) other;
                        if (this.internalError == that.internalError) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                // Maps the flag to 1 for true and 0 for false, so Error(true) hashes to 1 and
                // Error(false) to 0, which keeps equal objects hashing alike.
                boolean value = this.internalError;
                int bits = value ? 1 : 0;
                int result = bits;
                if (bits != 0) {
                    result = 1;
                }

                return result;
            }

            @Override
            public String toString() {
                // For example, new Error(true) prints as "Error(internalError=true)".
                return "Error(internalError=" + this.internalError + ")";
            }
        }

        public static final class Data extends State {
            /**
             * The loaded-screen sub-state. It is never null after construction, because the
             * constructor rejects null.
             */
            public final DataState state;

            public Data(DataState state) {
                // Throws at once on a null state, so equals, hashCode and toString can rely on a
                // value being present.
                Intrinsics.checkNotNullParameter(state, "state");
                this.state = state;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof Data) {
                        Data that = (Data) other;
                        // Delegates to the wrapped DataState's equals. The singleton kinds compare
                        // by identity, so Data(Ready.instance) equals another Data(Ready.instance)
                        // but not Data(new Ready()); NotAvailable compares by its flag.
                        if (Intrinsics.areEqual(this.state, that.state)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                // The hash is the wrapped state's own hash, which keeps it consistent with the
                // delegating equals above.
                DataState state = this.state;
                int result = state != null ? state.hashCode() : 0;
                return result;
            }

            @Override
            public String toString() {
                // The singleton DataState kinds do not override toString, so for them this text
                // holds Java's default class-name-and-hash form rather than a readable name.
                return "Data(state=" + this.state + ")";
            }

            /**
             * Sub-states shown once cart data exists, covering empty, ready, in-flight, failed,
             * offline and not-available. Its public constructor leaves it open to other
             * subclasses, as with State.
             */
            public abstract static class DataState {
                public DataState() {}

                public static final class Empty extends DataState {
                    /**
                     * Like every field-less kind here, equality is identity, so always pass and
                     * compare this shared instance.
                     */
                    public static final Empty instance = new Empty();

                    public Empty() {}
                }

                public static final class Ready extends DataState {
                    public static final Ready instance = new Ready();

                    public Ready() {}
                }

                public static final class Updating extends DataState {
                    /**
                     * Updating and Refreshing are separate types with no fields. Code that treats
                     * them differently must test the concrete class, because neither compares
                     * equal to any other kind.
                     */
                    public static final Updating instance = new Updating();

                    public Updating() {}
                }

                public static final class Refreshing extends DataState {
                    public static final Refreshing instance = new Refreshing();

                    public Refreshing() {}
                }

                public static final class Failed extends DataState {
                    public static final Failed instance = new Failed();

                    public Failed() {}
                }

                public static final class Offline extends DataState {
                    /**
                     * Offline is its own kind, distinct from Failed, so a check for failure that
                     * should also cover the offline case must test both types.
                     */
                    public static final Offline instance = new Offline();

                    public Offline() {}
                }

                public static final class NotAvailable extends DataState {
                    /**
                     * Whether the user is logged in when the cart is unavailable; two NotAvailable
                     * values are equal only when this flag matches.
                     */
                    public final boolean isLoggedIn;

                    public NotAvailable(boolean isLoggedIn) {
                        this.isLoggedIn = isLoggedIn;
                    }

                    @Override
                    public boolean equals(Object other) {
                        // Returns true for the same reference, or for another NotAvailable holding
                        // the same flag; any other type or null gives false.
                        if (this != other) {
                            if (other instanceof NotAvailable) {
                                NotAvailable that = (NotAvailable) other;
                                if (this.isLoggedIn == that.isLoggedIn) {
                                    return true;
                                }
                            }

                            return false;
                        } else {
                            return true;
                        }
                    }

                    @Override
                    public int hashCode() {
                        // Gives 1 for logged in and 0 otherwise, matching equals, so
                        // NotAvailable(true) always hashes to 1.
                        boolean value = this.isLoggedIn;
                        int bits = value ? 1 : 0;
                        int result = bits;
                        if (bits != 0) {
                            result = 1;
                        }

                        return result;
                    }

                    @Override
                    public String toString() {
                        // For example, new NotAvailable(false) prints as
                        // "NotAvailable(isLoggedIn=false)".
                        return "NotAvailable(isLoggedIn=" + this.isLoggedIn + ")";
                    }
                }
            }
        }
    }

    /**
     * Root of everything the screen can send to the view model. Field-less actions come as shared
     * instances; the rest carry the data needed to handle them.
     */
    abstract class Action {
        public Action() {}

        // Handled as an effect rather than a state change
        @app.mvi.annotations.Effect
        public static final class ScreenOpened extends Action {
            /**
             * Shared instance; ScreenOpened keeps the default identity equality, so compare
             * against this object.
             */
            public static final ScreenOpened instance = new ScreenOpened();

            public ScreenOpened() {
                // Explicit super call, the same as the implicit one the other constructors get.
                super();
            }
        }

        /**
         * Submit, Reset and Close carry no data, so a handler can only tell them apart by type.
         */
        public static final class Submit extends Action {
            public static final Submit instance = new Submit();

            public Submit() {}
        }

        public static final class Reset extends Action {
            public static final Reset instance = new Reset();

            public Reset() {}
        }

        public static final class Close extends Action {
            public static final Close instance = new Close();

            public Close() {}
        }

        // Handled by the reducer
        @app.mvi.annotations.Reducer
        public static final class CheckCart extends Action {
            /**
             * Unlike the other payload fields, this one has no null check, so a CheckCart may hold
             * a null cart and handlers must allow for that.
             */
            public final Cart cart;

            public CheckCart(Cart cart) {
                super();
                this.cart = cart;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof CheckCart) {
                        CheckCart that = (CheckCart) other;
                        // Intrinsics.areEqual is null-safe, so two CheckCart(null) objects are
                        // equal, and a null cart never equals a non-null one.
                        if (Intrinsics.areEqual(this.cart, that.cart)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                Cart cart = this.cart;
                // A null cart hashes to 0; otherwise the hash is the cart's own hash, which keeps
                // it consistent with equals.
                return cart != null ? cart.hashCode() : 0;
            }

            @Override
            public String toString() {
                // The printed label is "prevCart" although the field is cart, so log output shows
                // CheckCart(prevCart=...).
                return "CheckCart(prevCart=" + this.cart + ")";
            }
        }

        /**
         * PromoClose, Dismiss, Refresh, Retry and Reload are separate field-less types; equality
         * is identity, so use their shared instances.
         */
        public static final class PromoClose extends Action {
            public static final PromoClose instance = new PromoClose();

            public PromoClose() {}
        }

        public static final class Dismiss extends Action {
            public static final Dismiss instance = new Dismiss();

            public Dismiss() {}
        }

        public static final class Refresh extends Action {
            public static final Refresh instance = new Refresh();

            public Refresh() {}
        }

        public static final class Retry extends Action {
            public static final Retry instance = new Retry();

            public Retry() {}
        }

        public static final class Reload extends Action {
            public static final Reload instance = new Reload();

            public Reload() {}
        }

        public static final class CreditDeleted extends Action {
            /**
             * Flag saying whether a promotion should be enabled after the credit option is
             * removed; equality and hashing use only this flag.
             */
            public final boolean isEnablePromoNeeded;

            public CreditDeleted(boolean isEnablePromoNeeded) {
                super();
                this.isEnablePromoNeeded = isEnablePromoNeeded;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof CreditDeleted) {
                        CreditDeleted that = (CreditDeleted) other;
                        // True for the same reference, or for another CreditDeleted with the same
                        // flag; null or other types give false.
                        if (this.isEnablePromoNeeded == that.isEnablePromoNeeded) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // True hashes to 1 and false to 0, the same scheme the other single-boolean
                // classes here use.
                boolean value = this.isEnablePromoNeeded;
                int bits = value ? 1 : 0;
                int result = bits;
                if (bits != 0) {
                    result = 1;
                }

                return result;
            }

            @Override
            public String toString() {
                return "CreditDeleted(isEnablePromoNeeded=" + this.isEnablePromoNeeded + ")";
            }
        }

        public final static class HandoverTypeChanged extends Action {
            /**
             * Chosen handover type; it is non-null because the constructor rejects null.
             */
            public final Cart.HandoverType handoverType;

            public HandoverTypeChanged(Cart.HandoverType handoverType) {
                Intrinsics.checkNotNullParameter(handoverType, "handoverType");
                this.handoverType = handoverType;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof HandoverTypeChanged) {
                        HandoverTypeChanged that = (HandoverTypeChanged) other;
                        // Equality delegates to HandoverType's own equals through the null-safe
                        // Intrinsics.areEqual.
                        if (Intrinsics.areEqual(this.handoverType, that.handoverType)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                Cart.HandoverType handoverType = this.handoverType;
                int result = handoverType != null ? handoverType.hashCode() : 0;
                return result;
            }

            @Override
            public String toString() {
                return "HandoverTypeChanged(handoverType=" + this.handoverType + ")";
            }
        }

        /**
         * Checkout, ContinueShopping, Confirm and AddPromo carry no data; equality is identity, so
         * match them by type or shared instance.
         */
        public static final class Checkout extends Action {
            public static final Checkout instance = new Checkout();

            public Checkout() {}
        }

        public static final class ContinueShopping extends Action {
            public static final ContinueShopping instance = new ContinueShopping();

            public ContinueShopping() {}
        }

        public static final class Confirm extends Action {
            public static final Confirm instance = new Confirm();

            public Confirm() {}
        }

        public static final class AddPromo extends Action {
            public static final AddPromo instance = new AddPromo();

            public AddPromo() {}
        }

        public final static class PromoClicked extends Action {
            /**
             * The promotion that was tapped, required non-null; equality and hash depend only on
             * it.
             */
            public final Cart.Promotion promo;

            public PromoClicked(Cart.Promotion promo) {
                Intrinsics.checkNotNullParameter(promo, "promo");
                this.promo = promo;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof PromoClicked) {
                        PromoClicked that = (PromoClicked) other;
                        if (Intrinsics.areEqual(this.promo, that.promo)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                Cart.Promotion promo = this.promo;
                int result = promo != null ? promo.hashCode() : 0;
                return result;
            }

            @Override
            public String toString() {
                return "PromoClicked(promo=" + this.promo + ")";
            }
        }

        /**
         * Holds the same payload type as PromoClicked, but equals first checks the class, so
         * PromoCancelClicked(p) never equals PromoClicked(p) for the same p.
         */
        public final static class PromoCancelClicked extends Action {
            public final Cart.Promotion promo;

            public PromoCancelClicked(Cart.Promotion promo) {
                Intrinsics.checkNotNullParameter(promo, "promo");
                this.promo = promo;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof PromoCancelClicked) {
                        PromoCancelClicked that = (PromoCancelClicked) other;
                        if (Intrinsics.areEqual(this.promo, that.promo)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                Cart.Promotion promo = this.promo;
                int result = promo != null ? promo.hashCode() : 0;
                return result;
            }

            @Override
            public String toString() {
                return "PromoCancelClicked(promo=" + this.promo + ")";
            }
        }

        public final static class ApplyPromoCode extends Action {
            /**
             * Code as the user entered it: it must be non-null, but this class does no trimming
             * and no empty check, so an empty string is accepted.
             */
            public final String promoCode;

            public ApplyPromoCode(String promoCode) {
                Intrinsics.checkNotNullParameter(promoCode, "promoCode");
                this.promoCode = promoCode;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ApplyPromoCode) {
                        ApplyPromoCode that = (ApplyPromoCode) other;
                        if (Intrinsics.areEqual(this.promoCode, that.promoCode)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                // Uses String.hashCode, so for example a code of "A" hashes to 65, and two actions
                // with equal codes always hash alike.
                String promoCode = this.promoCode;
                int result = promoCode != null ? promoCode.hashCode() : 0;
                return result;
            }

            @Override
            public String toString() {
                return "ApplyPromoCode(promoCode=" + this.promoCode + ")";
            }
        }

        public final static class BonusesApplied extends Action {
            /**
             * Outcome of applying bonuses; only this flag takes part in equality, so any two
             * BonusesApplied(true) are equal.
             */
            public final boolean success;

            public BonusesApplied(boolean success) {
                super();
                this.success = success;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof BonusesApplied) {
                        BonusesApplied that = (BonusesApplied) other;
                        if (this.success == that.success) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                boolean value = this.success;
                int bits = value ? 1 : 0;
                int result = bits;
                if (bits != 0) {
                    result = 1;
                }

                return result;
            }

            @Override
            public String toString() {
                return "BonusesApplied(success=" + this.success + ")";
            }
        }

        public final static class UtilizationApplied extends Action {
            /**
             * Same layout as BonusesApplied, but a different class, so UtilizationApplied(true)
             * never equals BonusesApplied(true).
             */
            public final boolean success;

            public UtilizationApplied(boolean success) {
                super();
                this.success = success;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof UtilizationApplied) {
                        UtilizationApplied that = (UtilizationApplied) other;
                        if (this.success == that.success) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                // Hashes true to 1 and false to 0, consistent with equals.
                boolean value = this.success;
                int bits = value ? 1 : 0;
                int result = bits;
                if (bits != 0) {
                    result = 1;
                }

                return result;
            }

            @Override
            public String toString() {
                return "UtilizationApplied(success=" + this.success + ")";
            }
        }

        /**
         * Collapse carries no data and keeps identity equality, so use the shared instance.
         */
        public static final class Collapse extends Action {
            public static final Collapse instance = new Collapse();

            public Collapse() {
            }
        }

        public static final class AddProductItemClicked extends Action {
            /**
             * The cart position the add tap refers to; required non-null and the only field used
             * by equals and hashCode.
             */
            public final DetailedCartPosition cartItem;

            public AddProductItemClicked(DetailedCartPosition cartItem) {
                Intrinsics.checkNotNullParameter(cartItem, "cartItem");
                this.cartItem = cartItem;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof AddProductItemClicked) {
                        AddProductItemClicked that = (AddProductItemClicked) other;
                        if (Intrinsics.areEqual(this.cartItem, that.cartItem)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                DetailedCartPosition cartItem = this.cartItem;
                int result = cartItem != null ? cartItem.hashCode() : 0;
                return result;
            }

            @Override
            public String toString() {
                return "AddProductItemClicked(cartItem=" + this.cartItem + ")";
            }
        }

        /**
         * Same payload type as the add, remove-item and remove-product actions; handlers must tell
         * these four apart by class, since equals does too.
         */
        public static final class ProductClicked extends Action {
            public final DetailedCartPosition cartItem;

            public ProductClicked(DetailedCartPosition cartItem) {
                Intrinsics.checkNotNullParameter(cartItem, "cartItem");
                this.cartItem = cartItem;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ProductClicked) {
                        ProductClicked that = (ProductClicked) other;
                        if (Intrinsics.areEqual(this.cartItem, that.cartItem)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                DetailedCartPosition cartItem = this.cartItem;
                int result = cartItem != null ? cartItem.hashCode() : 0;
                return result;
            }

            @Override
            public String toString() {
                return "ProductClicked(cartItem=" + this.cartItem + ")";
            }
        }

        /**
         * Carries the position whose item-level remove control was tapped; equal only to another
         * RemoveProductItemClicked with an equal position.
         */
        public static final class RemoveProductItemClicked extends Action {
            public final DetailedCartPosition cartItem;

            public RemoveProductItemClicked(DetailedCartPosition cartItem) {
                Intrinsics.checkNotNullParameter(cartItem, "cartItem");
                this.cartItem = cartItem;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof RemoveProductItemClicked) {
                        RemoveProductItemClicked that = (RemoveProductItemClicked) other;
                        if (Intrinsics.areEqual(this.cartItem, that.cartItem)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                DetailedCartPosition cartItem = this.cartItem;
                int result = cartItem != null ? cartItem.hashCode() : 0;
                return result;
            }

            @Override
            public String toString() {
                return "RemoveProductItemClicked(cartItem=" + this.cartItem + ")";
            }
        }

        /**
         * A separate type from RemoveProductItemClicked even with the same position, so handlers
         * can route the two remove gestures differently.
         */
        public static final class RemoveProductClicked extends Action {
            public final DetailedCartPosition cartItem;

            public RemoveProductClicked(DetailedCartPosition cartItem) {
                Intrinsics.checkNotNullParameter(cartItem, "cartItem");
                this.cartItem = cartItem;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof RemoveProductClicked) {
                        RemoveProductClicked that = (RemoveProductClicked) other;
                        if (Intrinsics.areEqual(this.cartItem, that.cartItem)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                DetailedCartPosition cartItem = this.cartItem;
                int result = cartItem != null ? cartItem.hashCode() : 0;
                return result;
            }

            @Override
            public String toString() {
                return "RemoveProductClicked(cartItem=" + this.cartItem + ")";
            }
        }

        public final static class CartAccessoryItemClicked extends Action {
            /**
             * The tapped accessory row, limited to the SimpleCartAccessoryItem subtype; compared
             * through that row's own equals.
             */
            public final CartAccessoryItem.SimpleCartAccessoryItem item;

            public CartAccessoryItemClicked(CartAccessoryItem.SimpleCartAccessoryItem item) {
                Intrinsics.checkNotNullParameter(item, "item");
                this.item = item;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof CartAccessoryItemClicked) {
                        CartAccessoryItemClicked that = (CartAccessoryItemClicked) other;
                        if (Intrinsics.areEqual(this.item, that.item)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                CartAccessoryItem.SimpleCartAccessoryItem item = this.item;
                int result = item != null ? item.hashCode() : 0;
                return result;
            }

            @Override
            public String toString() {
                return "CartAccessoryItemClicked(item=" + this.item + ")";
            }
        }

        public final static class CartServiceItemClicked extends Action {
            /**
             * The tapped services row; it is non-null and is the only field used by equality and
             * hashing.
             */
            public final CartServicesItem item;

            public CartServiceItemClicked(CartServicesItem item) {
                Intrinsics.checkNotNullParameter(item, "item");
                this.item = item;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof CartServiceItemClicked) {
                        CartServiceItemClicked that = (CartServiceItemClicked) other;
                        if (Intrinsics.areEqual(this.item, that.item)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                CartServicesItem item = this.item;
                int result = item != null ? item.hashCode() : 0;
                return result;
            }

            @Override
            public String toString() {
                return "CartServiceItemClicked(item=" + this.item + ")";
            }
        }

        public final static class InsuranceAdded extends Action {
            /**
             * Product the insurance is added to; with the insurance below, both must match for two
             * actions to be equal.
             */
            public final String productId;
            /**
             * The chosen insurance option, required non-null like productId.
             */
            public final ProductInsurances.Insurance insurance;

            public InsuranceAdded(String productId, ProductInsurances.Insurance insurance) {
                Intrinsics.checkNotNullParameter(productId, "productId");
                Intrinsics.checkNotNullParameter(insurance, "insurance");
                this.productId = productId;
                this.insurance = insurance;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof InsuranceAdded) {
                        InsuranceAdded that = (InsuranceAdded) other;
                        // Both fields must match; the && stops at the first mismatch, so a
                        // differing productId skips the insurance comparison.
                        if (Intrinsics.areEqual(this.productId, that.productId) && Intrinsics.areEqual(this.insurance, that.insurance)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                String productId = this.productId;
                // Combines both fields as 31 * hash(productId) + hash(insurance). For example,
                // productId "1" hashes to 49, giving 1519 plus the insurance hash.
                int result = (productId != null ? productId.hashCode() : 0) * 31;
                ProductInsurances.Insurance insurance = this.insurance;
                result += insurance != null ? insurance.hashCode() : 0;
                return result;
            }

            @Override
            public String toString() {
                return "InsuranceAdded(productId=" + this.productId + ", insurance="
                        + this.insurance + ")";
            }
        }

        public final static class RemoveInsuranceClicked extends Action {
            /**
             * Product details and the linked insurance position to remove; both are required
             * non-null and both take part in equals and hashCode.
             */
            public final ProductDetails details;
            public final Cart.Position.LinkedPosition insurance;

            public RemoveInsuranceClicked(ProductDetails details, Cart.Position.LinkedPosition insurance) {
                Intrinsics.checkNotNullParameter(details, "details");
                Intrinsics.checkNotNullParameter(insurance, "insurance");
                this.details = details;
                this.insurance = insurance;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof RemoveInsuranceClicked) {
                        RemoveInsuranceClicked that = (RemoveInsuranceClicked) other;
                        if (Intrinsics.areEqual(this.details, that.details) && Intrinsics.areEqual(this.insurance, that.insurance)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                ProductDetails details = this.details;
                // Same 31-based combining as InsuranceAdded: for example, a details hash of 2 and
                // an insurance hash of 5 give 2 * 31 + 5 = 67.
                int result = (details != null ? details.hashCode() : 0) * 31;
                Cart.Position.LinkedPosition insurance = this.insurance;
                result += insurance != null ? insurance.hashCode() : 0;
                return result;
            }

            @Override
            public String toString() {
                return "RemoveInsuranceClicked(details=" + this.details + ", insurance="
                        + this.insurance + ")";
            }
        }

        public static final class OpenDeliveryPartiallyAvailable extends Action {
            /**
             * Whether the partial-delivery prompt is opened for the first time; equality and
             * hashing use only this flag.
             */
            public final boolean firstTime;

            public OpenDeliveryPartiallyAvailable(boolean firstTime) {
                super();
                this.firstTime = firstTime;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof OpenDeliveryPartiallyAvailable) {
                        OpenDeliveryPartiallyAvailable that = (OpenDeliveryPartiallyAvailable) other;
                        if (this.firstTime == that.firstTime) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                // True hashes to 1 and false to 0, matching the boolean equality above.
                boolean value = this.firstTime;
                int bits = value ? 1 : 0;
                int result = bits;
                if (bits != 0) {
                    result = 1;
                }

                return result;
            }

            @Override
            public String toString() {
                return "OpenDeliveryPartiallyAvailable(firstTime=" + this.firstTime + ")";
            }
        }

        /**
         * Pay, BackPressed, ClearCart and OpenSelectStore are field-less; equality is identity, so
         * match them with instanceof or their shared instances.
         */
        public static final class Pay extends Action {
            public static final Pay instance = new Pay();

            public Pay() {}
        }

        public static final class BackPressed extends Action {
            public static final BackPressed instance = new BackPressed();

            public BackPressed() {}
        }

        public static final class ClearCart extends Action {
            public static final ClearCart instance = new ClearCart();

            public ClearCart() {}
        }

        public static final class OpenSelectStore extends Action {
            public static final OpenSelectStore instance = new OpenSelectStore();

            public OpenSelectStore() {}
        }
    }

    /**
     * Root of the one-off events sent from the view model to the screen. Most are field-less
     * singletons; four carry data.
     */
    abstract class Effect {
        public Effect() {}

        /**
         * ShowLoading and HideLoading are separate types with no fields, matched by class or by
         * shared instance.
         */
        public static final class ShowLoading extends Effect {
            public static final ShowLoading instance = new ShowLoading();

            public ShowLoading() {}
        }

        public static final class HideLoading extends Effect {
            public static final HideLoading instance = new HideLoading();

            public HideLoading() {}
        }

        /**
         * ShowMessage and ShowError carry no text or cause, so whatever the screen shows for them
         * must come from somewhere other than the effect itself.
         */
        public static final class ShowMessage extends Effect {
            public static final ShowMessage instance = new ShowMessage();

            public ShowMessage() {}
        }

        public static final class ShowError extends Effect {
            public static final ShowError instance = new ShowError();

            public ShowError() {}
        }

        /**
         * Field-less navigation-style effects; each keeps identity equality, so compare them
         * against their shared instances.
         */
        public static final class OrderPlaced extends Effect {
            public static final OrderPlaced instance = new OrderPlaced();

            public OrderPlaced() {}
        }

        public static final class OpenCheckout extends Effect {
            public static final OpenCheckout instance = new OpenCheckout();

            public OpenCheckout() {}
        }

        public static final class ShowCredit extends Effect {
            public static final ShowCredit instance = new ShowCredit();

            public ShowCredit() {}
        }

        public static final class OpenPromoInfo extends Effect {
            public static final OpenPromoInfo instance = new OpenPromoInfo();

            public OpenPromoInfo() {}
        }

        public final static class PartiallyDelivery extends Effect {
            /**
             * Flag saying whether this is the first time the partial-delivery notice is shown; it
             * is the only field compared and hashed.
             */
            public final boolean firstTime;

            public PartiallyDelivery(boolean firstTime) {
                super();
                this.firstTime = firstTime;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof PartiallyDelivery) {
                        PartiallyDelivery that = (PartiallyDelivery) other;
                        if (this.firstTime == that.firstTime) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                // Hashes true to 1 and false to 0, in step with equals.
                boolean value = this.firstTime;
                int bits = value ? 1 : 0;
                int result = bits;
                if (bits != 0) {
                    result = 1;
                }

                return result;
            }

            @Override
            public String toString() {
                // For example, new PartiallyDelivery(true) prints as
                // "PartiallyDelivery(firstTime=true)".
                return "PartiallyDelivery(firstTime=" + this.firstTime + ")";
            }
        }

        /**
         * ShowDelivery, ShowInsuranceInfo and OpenProduct carry no data, so the screen learns only
         * the event, not which product or option it concerns.
         */
        public static final class ShowDelivery extends Effect {
            public static final ShowDelivery instance = new ShowDelivery();

            public ShowDelivery() {}
        }

        public static final class ShowInsuranceInfo extends Effect {
            public static final ShowInsuranceInfo instance = new ShowInsuranceInfo();

            public ShowInsuranceInfo() {}
        }

        public static final class OpenProduct extends Effect {
            public static final OpenProduct instance = new OpenProduct();

            public OpenProduct() {}
        }

        public final static class UnableApplyPromo2 extends Effect {
            /**
             * Promotion type that could not be applied; required non-null and compared through
             * PromoType's own equals.
             */
            public final Cart.Promotion.PromoType type;

            public UnableApplyPromo2(Cart.Promotion.PromoType type) {
                Intrinsics.checkNotNullParameter(type, "type");
                this.type = type;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof UnableApplyPromo2) {
                        UnableApplyPromo2 that = (UnableApplyPromo2) other;
                        if (Intrinsics.areEqual(this.type, that.type)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                Cart.Promotion.PromoType type = this.type;
                int result = type != null ? type.hashCode() : 0;
                return result;
            }

            @Override
            public String toString() {
                return "UnableApplyPromo2(type=" + this.type + ")";
            }
        }

        public final static class PromoEnabled extends Effect {
            /**
             * Type of the promotion that was enabled; it has the same layout as UnableApplyPromo2,
             * but the two never compare equal because equals checks the class.
             */
            public final Cart.Promotion.PromoType type;

            public PromoEnabled(Cart.Promotion.PromoType type) {
                Intrinsics.checkNotNullParameter(type, "type");
                this.type = type;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof PromoEnabled) {
                        PromoEnabled that = (PromoEnabled) other;
                        if (Intrinsics.areEqual(this.type, that.type)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                Cart.Promotion.PromoType type = this.type;
                int result = type != null ? type.hashCode() : 0;
                return result;
            }

            @Override
            public String toString() {
                return "PromoEnabled(type=" + this.type + ")";
            }
        }

        public final static class PromoError extends Effect {
            /**
             * Error text for a promotion failure; it must be non-null, but it may be empty, since
             * only null is rejected.
             */
            public final String message;

            public PromoError(String message) {
                Intrinsics.checkNotNullParameter(message, "message");
                this.message = message;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof PromoError) {
                        PromoError that = (PromoError) other;
                        if (Intrinsics.areEqual(this.message, that.message)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                String message = this.message;
                // String hash of the message, so equal messages give equal hashes; for example "A"
                // hashes to 65.
                int result = message != null ? message.hashCode() : 0;
                return result;
            }

            @Override
            public String toString() {
                return "PromoError(message=" + this.message + ")";
            }
        }

        /**
         * ShowCart and CloseScreen are field-less; equality is identity, so compare against their
         * shared instances.
         */
        public static final class ShowCart extends Effect {
            public static final ShowCart instance = new ShowCart();

            public ShowCart() {
            }
        }

        public static final class CloseScreen extends Effect {
            public static final CloseScreen instance = new CloseScreen();

            public CloseScreen() {}
        }

        /**
         * ShowExpressUnavailable, UtilizationNotApplied, OpenCatalog and BonusesNotApplied carry
         * no data, so the screen reacts to the type alone.
         */
        public static final class ShowExpressUnavailable extends Effect {
            public static final ShowExpressUnavailable instance = new ShowExpressUnavailable();

            public ShowExpressUnavailable() {}
        }

        public static final class UtilizationNotApplied extends Effect {
            public static final UtilizationNotApplied instance = new UtilizationNotApplied();

            public UtilizationNotApplied() {}
        }

        public static final class OpenCatalog extends Effect {
            public static final OpenCatalog instance = new OpenCatalog();

            public OpenCatalog() {}
        }

        public static final class BonusesNotApplied extends Effect {
            public static final BonusesNotApplied instance = new BonusesNotApplied();

            public BonusesNotApplied() {}
        }
    }
}
