/*
 * Turns any click on the view it is set on into the Close view action, sent to the fragment that
 * owner.this$0 holds; the clicked view itself is not read.
 */
package app.compare.ui;

import android.view.View;

import app.compare.ui2.CompareViewModel2;
import ru.pelvelor.eldo.presentation.compare.CompareFragment$handleEvent$1;

public final class CompareFragmentClickListener implements View.OnClickListener {
  public final CompareFragment$handleEvent$1 owner;

  public CompareFragmentClickListener(CompareFragment$handleEvent$1 owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void onClick(View it) {
    owner.this$0.onViewAction(CompareViewModel2.CompareViewAction.Close.INSTANCE);
  }
}
