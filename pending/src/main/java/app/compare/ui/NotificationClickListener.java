package app.compare.ui;

import android.view.View;

import ru.pelvelor.eldo.presentation.compare.CompareExtensionsKt$handleNotificationEvent$1;

/**
 * Any click runs the owner's compareAction. The clicked view is not used.
 */
public final class NotificationClickListener implements View.OnClickListener {
  public final CompareExtensionsKt$handleNotificationEvent$1 owner;

  public NotificationClickListener(CompareExtensionsKt$handleNotificationEvent$1 owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void onClick(View it) {
    owner.compareAction.invoke();
  }
}
