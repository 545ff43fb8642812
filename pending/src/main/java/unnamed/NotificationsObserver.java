package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.profile.notifications.NotificationsViewModel2;
import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.profile.notifications.NotificationsFragment;
import ru.pelvelor.eldo.presentation.widgets.SafeSwitch;

/**
 * Variant 0 drives the progress, content and error views from a NotificationsViewModel2.Event, and
 * variant 1 copies notification flags into the switches. The target must be a
 * NotificationsFragment in both cases, and any other variant throws NullPointerException.
 */
public final class NotificationsObserver<T> implements d1.q.z<T> {
    public final int variant;
    public final Object target;

    public NotificationsObserver(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override // d1.q.z
    public final void a(T t) {
        switch (this.variant) {
            case 0:
                NotificationsViewModel2.Event event = (NotificationsViewModel2.Event) t;
                NotificationsFragment notificationsFragment = (NotificationsFragment) this.target;
                int screenCode = NotificationsFragment.screenCode;
                // progress follows ShowOrders, contentContainer follows ShowSupport, and
                // errorBlock and retryButton both follow ShowMessage. Because they share one
                // expression, the error block and the retry button always get the same visibility.
                View progressView = notificationsFragment.findCachedView(R.id.progress);
                i1.s.b.o.d(progressView, "progress");
                ViewExtensionsKt.setVisibility$default(progressView, i1.s.b.o.a(event, NotificationsViewModel2.Event.ShowOrders.INSTANCE), 0, 2);
                LinearLayout linearLayout = (LinearLayout) notificationsFragment.findCachedView(R.id.contentContainer);
                i1.s.b.o.d(linearLayout, "contentContainer");
                ViewExtensionsKt.setVisibility$default(linearLayout, i1.s.b.o.a(event, NotificationsViewModel2.Event.ShowSupport.INSTANCE), 0, 2);
                ConstraintLayout constraintLayout = (ConstraintLayout) notificationsFragment.findCachedView(R.id.errorBlock);
                i1.s.b.o.d(constraintLayout, "errorBlock");
                ViewExtensionsKt.setVisibility$default(constraintLayout, i1.s.b.o.a(event, NotificationsViewModel2.Event.ShowMessage.INSTANCE), 0, 2);
                AppCompatButton appCompatButton = (AppCompatButton) notificationsFragment.findCachedView(R.id.retryButton);
                i1.s.b.o.d(appCompatButton, "retryButton");
                ViewExtensionsKt.setVisibility$default(appCompatButton, i1.s.b.o.a(event, NotificationsViewModel2.Event.ShowMessage.INSTANCE), 0, 2);
                return;
            case 1:
                NotificationsViewModel2.NotificationsState notificationsState = (NotificationsViewModel2.NotificationsState) t;
                NotificationsFragment notificationsFragment2 = (NotificationsFragment) this.target;
                // All five switches are overwritten from the state on every emission, each with
                // false as the second argument. A null state throws NullPointerException at the
                // first field read.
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
