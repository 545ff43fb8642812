/*
 * Binds the notification settings screen to its view model through two LiveData observers chosen
 * by variant. Variant 0 switches between the progress view, the content container, and the error
 * block with its retry button, according to a screen event. Variant 1 copies five channel flags
 * from the state into the matching switches.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.profile.notifications.NotificationsViewModel2;
import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.profile.notifications.NotificationsFragment;
import ru.pelvelor.eldo.presentation.widgets.SafeSwitch;

public final class NotificationsObserver<T> implements Observer<T> {
    /**
     * Value 0 expects Event emissions and 1 expects NotificationsState, and both cast the target
     * to NotificationsFragment. Other values throw NullPointerException.
     */
    public final int variant;
    public final Object target;

    public NotificationsObserver(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onChanged(T t) {
        switch (this.variant) {
            case 0:
                NotificationsViewModel2.Event event = (NotificationsViewModel2.Event) t;
                NotificationsFragment notificationsFragment = (NotificationsFragment) this.target;
                int screenCode = NotificationsFragment.screenCode;
                View progressView = notificationsFragment.findCachedView(R.id.progress);
                Intrinsics.checkNotNullExpressionValue(progressView, "progress");
                // ShowOrders shows the progress view, ShowSupport the content container, and
                // ShowMessage the error block and retry button. Any other event hides all four
                // views.
                ViewExtensionsKt.setVisibility(progressView, Intrinsics.areEqual(event, NotificationsViewModel2.Event.ShowOrders.INSTANCE), View.GONE);
                LinearLayout linearLayout = (LinearLayout) notificationsFragment.findCachedView(R.id.contentContainer);
                Intrinsics.checkNotNullExpressionValue(linearLayout, "contentContainer");
                ViewExtensionsKt.setVisibility(linearLayout, Intrinsics.areEqual(event, NotificationsViewModel2.Event.ShowSupport.INSTANCE), View.GONE);
                ConstraintLayout constraintLayout = (ConstraintLayout) notificationsFragment.findCachedView(R.id.errorBlock);
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "errorBlock");
                ViewExtensionsKt.setVisibility(constraintLayout, Intrinsics.areEqual(event, NotificationsViewModel2.Event.ShowMessage.INSTANCE), View.GONE);
                AppCompatButton appCompatButton = (AppCompatButton) notificationsFragment.findCachedView(R.id.retryButton);
                Intrinsics.checkNotNullExpressionValue(appCompatButton, "retryButton");
                // The retry button uses the same condition as the error block, so it never shows
                // without it.
                ViewExtensionsKt.setVisibility(appCompatButton, Intrinsics.areEqual(event, NotificationsViewModel2.Event.ShowMessage.INSTANCE), View.GONE);
                return;
            case 1:
                // Email, sms, call, promo push and bonus push map one-to-one to the five switches.
                // Each emission sets all five from the state, without comparing them to what the
                // switches already show.
                NotificationsViewModel2.NotificationsState notificationsState = (NotificationsViewModel2.NotificationsState) t;
                // Here the switches are cast and called without a named null check, so a missing
                // view throws NullPointerException at the call itself. Each switch receives one
                // state flag, with false as the second argument.
                NotificationsFragment notificationsFragment2 = (NotificationsFragment) this.target;
                int screenCode2 = NotificationsFragment.screenCode;
                ((SafeSwitch) notificationsFragment2.findCachedView(R.id.switchEmail)).setCheckedQuietly(notificationsState.email, false);
                ((SafeSwitch) notificationsFragment2.findCachedView(R.id.switchSms)).setCheckedQuietly(notificationsState.sms, false);
                ((SafeSwitch) notificationsFragment2.findCachedView(R.id.switchCall)).setCheckedQuietly(notificationsState.call, false);
                ((SafeSwitch) notificationsFragment2.findCachedView(R.id.switchPushPromo)).setCheckedQuietly(notificationsState.pushPromo, false);
                ((SafeSwitch) notificationsFragment2.findCachedView(R.id.switchPushBonus)).setCheckedQuietly(notificationsState.pushBonus, false);
                return;
            default:
                throw null;
        }
    }
}
