/*
 * Declares the payment flow's router as an MviViewModel2 over RouterEvent, whose one case, Close,
 * is a payload-free singleton compared by identity.
 */
package app.payment.router;

import app.base.presentation.MviViewModel2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public interface PaymentRouter extends MviViewModel2<PaymentRouter.RouterEvent> {
  abstract class RouterEvent {
    // Marker constructor used by the subclasses.
    public RouterEvent(DefaultConstructorMarker marker) {}

    public RouterEvent() {}

    public static final class Close extends RouterEvent {
      public static final RouterEvent.Close INSTANCE = new RouterEvent.Close();

      public Close() {
        super(null);
      }
    }
  }
}
