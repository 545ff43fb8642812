/*
 * Declares the contract for a payment screen's view model in an MVI style. It is parameterised by
 * ViewEvent and ViewEffect through MviViewModel, and it exposes the screen's state, a paged list
 * of order rows and a loading flag as three LiveData streams. ViewState, ViewEffect and ViewEvent
 * are small hierarchies: their data-less cases are shared singletons, and their data-carrying
 * cases define value equality over their single field. Every subclass passes null to the
 * DefaultConstructorMarker constructors on the base classes, and those constructors never read it.
 */
package app.payment.model;

import androidx.lifecycle.LiveData;

import app.base.presentation.MviViewModel;
import app.profile.orders.items.OrdersListItem;
import app.user.account.Order;

import androidx.paging.PagedList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Objects;

import ru.pelvelor.eldo.presentation.payment.viewmodel.IPaymentViewModel;

public interface PaymentViewModel2 extends MviViewModel<PaymentViewModel2.ViewEvent, PaymentViewModel2.ViewEffect> {
  LiveData<ViewState> getViewState();
  LiveData<PagedList<OrdersListItem>> getPaymentState();
  LiveData<Boolean> getLoading();

  /**
   * Base of the screen states. Idle, Loading and Ready carry no data and keep Object identity
   * equality, so an equality check against them holds only when the shared INSTANCE is used, not a
   * new object from their public constructors. Error compares by value.
   */
  abstract class ViewState {
    // Marker constructor used by the subclasses.
    public ViewState(DefaultConstructorMarker marker) {}

    public ViewState() {}

    public static final class Idle extends ViewState {
      public static final ViewState.Idle INSTANCE = new ViewState.Idle();

      public Idle() {
        super(null);
      }
    }

    public static final class Loading extends ViewState {
      public static final ViewState.Loading INSTANCE = new ViewState.Loading();

      public Loading() {
        super(null);
      }
    }

    public static final class Ready extends ViewState {
      public static final ViewState.Ready INSTANCE = new ViewState.Ready();

      public Ready() {
        super(null);
      }
    }

    /**
     * Failed state whose only data is canRefresh. Error(true) equals any other Error(true) and
     * hashes to 1, while Error(false) hashes to 0, which keeps hashCode consistent with equals.
     */
    public static final class Error extends ViewState {
      public final boolean canRefresh;

      public Error(boolean canRefresh) {
        super(null);
        this.canRefresh = canRefresh;
      }

      @Override
      public boolean equals(Object other) {
        // The same reference short-circuits to true. Otherwise it needs another Error with the
        // same canRefresh; null or any other type fails the instanceof check and yields false.
        if (this != other) {
          if (other instanceof ViewState.Error) {
            ViewState.Error that = (ViewState.Error) other;
            if (canRefresh == that.canRefresh) {
              return true;
            }
          }
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        return canRefresh ? 1 : 0;
      }

      @Override
      public String toString() {
        return "Error(canRefresh=" + canRefresh + ")";
      }
    }
  }

  /**
   * Outputs for the view. Navigation groups the four destination cases, all payload-free
   * singletons, so a check for Navigation covers every one of them; DialPhoneNumber carries the
   * number to dial.
   */
  abstract class ViewEffect {
    // Marker constructor used by the subclasses.
    public ViewEffect(DefaultConstructorMarker marker) {}

    public ViewEffect() {}

    public abstract static class Navigation extends ViewEffect {
      /**
       * Passes null up to ViewEffect's marker constructor and ignores its own marker argument.
       */
      public Navigation(DefaultConstructorMarker marker) {
        super(null);
      }

      public Navigation() {
        super(null);
      }

      public static final class OpenCart extends ViewEffect.Navigation {
        public static final ViewEffect.Navigation.OpenCart INSTANCE = new ViewEffect.Navigation.OpenCart();

        public OpenCart() {
          super(null);
        }
      }

      public static final class OpenProfile extends ViewEffect.Navigation {
        public static final ViewEffect.Navigation.OpenProfile INSTANCE = new ViewEffect.Navigation.OpenProfile();

        public OpenProfile() {
          super(null);
        }
      }

      public static final class OpenMain extends ViewEffect.Navigation {
        public static final ViewEffect.Navigation.OpenMain INSTANCE = new ViewEffect.Navigation.OpenMain();

        public OpenMain() {
          super(null);
        }
      }

      public static final class OpenStores extends ViewEffect.Navigation {
        public static final ViewEffect.Navigation.OpenStores INSTANCE = new ViewEffect.Navigation.OpenStores();

        public OpenStores() {
          super(null);
        }
      }
    }

    /**
     * phoneNumber may be null. Objects.equals treats two null numbers as equal and hashCode maps
     * null to 0, so such effects still compare and hash consistently.
     */
    public static final class DialPhoneNumber extends ViewEffect {
      public final String phoneNumber;

      public DialPhoneNumber(String phoneNumber) {
        super(null);
        this.phoneNumber = phoneNumber;
      }

      @Override
      public boolean equals(Object other) {
        if (this != other) {
          if (other instanceof ViewEffect.DialPhoneNumber) {
            ViewEffect.DialPhoneNumber that = (ViewEffect.DialPhoneNumber) other;
            if (Objects.equals(phoneNumber, that.phoneNumber)) {
              return true;
            }
          }
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        String phoneNumber = this.phoneNumber;
        return phoneNumber != null ? phoneNumber.hashCode() : 0;
      }

      @Override
      public String toString() {
        return "DialPhoneNumber(phoneNumber=" + phoneNumber + ")";
      }
    }
  }

  /**
   * Inputs from the view. OrderClicked, PayButtonClicked and ReturnedPaymentResult carry a payload
   * and compare by it, while Opened, Cancelled, Dismissed and BackClicked are payload-free
   * singletons compared by identity.
   */
  abstract class ViewEvent {
    // Marker constructor used by the subclasses.
    public ViewEvent(DefaultConstructorMarker marker) {}

    public ViewEvent() {}

    public static final class OrderClicked extends ViewEvent {
      public final Order order;

      public OrderClicked(Order order) {
        super(null);
        this.order = order;
      }

      @Override
      public boolean equals(Object other) {
        if (this != other) {
          if (other instanceof ViewEvent.OrderClicked) {
            ViewEvent.OrderClicked that = (ViewEvent.OrderClicked) other;
            // Equality delegates to Order's own equals and is null-safe through Objects.equals, so
            // two clicks on equal orders are equal events. hashCode is derived from the same
            // order, so hashed collections agree with equals.
            if (Objects.equals(order, that.order)) {
              return true;
            }
          }
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        Order order = this.order;
        return order != null ? order.hashCode() : 0;
      }

      @Override
      public String toString() {
        return "OrderClicked(order=" + order + ")";
      }
    }

    public static final class PayButtonClicked extends ViewEvent {
      public final Order order;

      public PayButtonClicked(Order order) {
        super(null);
        this.order = order;
      }

      @Override
      public boolean equals(Object other) {
        if (this != other) {
          if (other instanceof ViewEvent.PayButtonClicked) {
            // Follows the same rule as OrderClicked. Because both classes are final and instanceof
            // checks this type, a pay click never equals an order click on the same Order.
            ViewEvent.PayButtonClicked that = (ViewEvent.PayButtonClicked) other;
            if (Objects.equals(order, that.order)) {
              return true;
            }
          }
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        Order order = this.order;
        return order != null ? order.hashCode() : 0;
      }

      @Override
      public String toString() {
        return "PayButtonClicked(order=" + order + ")";
      }
    }

    public static final class Opened extends ViewEvent {
      public static final ViewEvent.Opened INSTANCE = new ViewEvent.Opened();

      public Opened() {
        super(null);
      }
    }

    public static final class Cancelled extends ViewEvent {
      public static final ViewEvent.Cancelled INSTANCE = new ViewEvent.Cancelled();

      public Cancelled() {
        super(null);
      }
    }

    public static final class Dismissed extends ViewEvent {
      public static final ViewEvent.Dismissed INSTANCE = new ViewEvent.Dismissed();

      public Dismissed() {
        super(null);
      }
    }

    public static final class ReturnedPaymentResult extends ViewEvent {
      /**
       * Holds the result returned to the screen, typed by IPaymentViewModel's nested
       * PaymentResult. It may be null, which hashes to 0.
       */
      public final IPaymentViewModel.PaymentResult paymentResult;

      public ReturnedPaymentResult(IPaymentViewModel.PaymentResult paymentResult) {
        super(null);
        this.paymentResult = paymentResult;
      }

      @Override
      public boolean equals(Object other) {
        if (this != other) {
          if (other instanceof ViewEvent.ReturnedPaymentResult) {
            ViewEvent.ReturnedPaymentResult that = (ViewEvent.ReturnedPaymentResult) other;
            if (Objects.equals(paymentResult, that.paymentResult)) {
              return true;
            }
          }
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        IPaymentViewModel.PaymentResult paymentResult = this.paymentResult;
        return paymentResult != null ? paymentResult.hashCode() : 0;
      }

      @Override
      public String toString() {
        return "ReturnedPaymentResult(paymentResult=" + paymentResult + ")";
      }
    }

    public static final class BackClicked extends ViewEvent {
      public static final ViewEvent.BackClicked INSTANCE = new ViewEvent.BackClicked();

      public BackClicked() {
        super(null);
      }
    }
  }
}
