/*
 * Defines the payment screen's view-model contract: beside the MviViewModel event and state
 * channel, it exposes the pay-type options as observable LiveData. A view sends PaymentEvent
 * values, either a chosen pay type or a submit, and observes PaymentState, whose one case here
 * reports whether posting succeeded. The payload classes compare by their fields, so two equal
 * events or states sent separately still count as equal.
 */
package app.checkout.payment;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.base.presentation.MviViewModel;
import app.feature.payment.item.PayTypeItem;

import ru.pelvelor.eldo.domain.model.cart.Cart;

public interface PaymentFeature extends MviViewModel<PaymentFeature.PaymentEvent, PaymentFeature.PaymentState> {
  LiveData<List<PayTypeItem>> paymentOptions();

  abstract class PaymentState {
    /**
     * The marker constructor only lets subclasses call super(null); the marker argument is
     * ignored.
     */
    public PaymentState(DefaultConstructorMarker marker) {}

    public PaymentState() {}

    public static final class PostResult extends PaymentState {
      public final boolean success;

      public PostResult(boolean success) {
        super(null);
        this.success = success;
      }

      @Override
      public boolean equals(Object other) {
        if (this != other) {
          if (other instanceof PaymentState.PostResult) {
            PaymentState.PostResult result = (PaymentState.PostResult)other;
            if (this.success == result.success) {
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
        // Both branches yield 1 for true and 0 for false, which keeps the hash consistent with
        // equals on the single flag.
        boolean value = this.success;
        int hash;
        if (value) {
          hash = 1;
        } else {
          hash = value ? 1 : 0;
        }

        return hash;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder("PostResult(success=");
        builder.append(this.success);
        builder.append(")");
        return builder.toString();
      }
    }
  }

  abstract class PaymentEvent {
    public PaymentEvent(DefaultConstructorMarker marker) {}

    public PaymentEvent() {}

    public static final class PayTypeSelected extends PaymentFeature.PaymentEvent {
      public final Cart.PayType payType;

      public PayTypeSelected(Cart.PayType payType) {
        super(null);
        this.payType = payType;
      }

      @Override
      public boolean equals(Object other) {
        if (this != other) {
          if (other instanceof PaymentFeature.PaymentEvent.PayTypeSelected) {
            PaymentFeature.PaymentEvent.PayTypeSelected selected = (PaymentFeature.PaymentEvent.PayTypeSelected)other;
            // Intrinsics.areEqual is null-safe: two null pay types are equal, and otherwise
            // PayType.equals decides.
            if (Intrinsics.areEqual(this.payType, selected.payType)) {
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
        Cart.PayType type = this.payType;
        int hash;
        // A null pay type hashes to 0, which keeps the hash consistent with the null-safe equals.
        if (type != null) {
          hash = type.hashCode();
        } else {
          hash = 0;
        }

        return hash;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder("PayTypeSelected(payType=");
        builder.append(this.payType);
        builder.append(")");
        return builder.toString();
      }
    }

    /**
     * Submit has no fields and inherits identity equals, so code that compares events should use
     * the shared INSTANCE rather than new objects.
     */
    public static final class Submit extends PaymentFeature.PaymentEvent {
      public static final PaymentFeature.PaymentEvent.Submit INSTANCE = new PaymentFeature.PaymentEvent.Submit();

      public Submit() {
        super(null);
      }
    }
  }
}
