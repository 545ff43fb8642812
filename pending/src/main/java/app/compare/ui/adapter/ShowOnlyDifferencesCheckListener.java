/*
 * Reports each change of the show-only-differences switch to the owning delegate's action callback
 * as OnlyDifferenceModeChanged, carrying the new checked state.
 */
package app.compare.ui.adapter;

import android.widget.CompoundButton;

import app.compare.ui2.CompareViewModel2;
import ru.pelvelor.eldo.presentation.compare.adapter.CompareProductAdapterKt$showOnlyDifferencesBlockDelegateAdapter$1;

public final class ShowOnlyDifferencesCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final CompareProductAdapterKt$showOnlyDifferencesBlockDelegateAdapter$1 owner;

  public ShowOnlyDifferencesCheckListener(CompareProductAdapterKt$showOnlyDifferencesBlockDelegateAdapter$1 owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // CompoundButton also calls this when setChecked changes the state from code, so the action is
    // sent for that too, not only for a user tap.
    this.owner.action.invoke(new CompareViewModel2.CompareViewAction.OnlyDifferenceModeChanged(isChecked));
  }
}
