/*
 * Runs the action that the owning CompareSnackbarActionLambda returns from getCompareAction
 * whenever the view is clicked; the view itself is ignored.
 */
package app.compare.ui;

import android.view.View;

import ru.pelvelor.eldo.presentation.compare.CompareSnackbarActionLambda;

public final class NotificationClickListener implements View.OnClickListener {
  public final CompareSnackbarActionLambda owner;

  public NotificationClickListener(CompareSnackbarActionLambda owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void onClick(View it) {
    owner.getCompareAction().invoke();
  }
}
