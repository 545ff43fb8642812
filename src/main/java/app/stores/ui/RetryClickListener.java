/*
 * Forwards a retry-button click on the stores screen to the owning fragment as the singleton
 * StoresViewModel.Action.Refresh, ignoring the clicked view.
 */
package app.stores.ui;

import android.view.View;

import app.stores.viewmodel.StoresViewModel;
import ru.pelvelor.eldo.presentation.profile.stores.MainStoresFragment;

public final class RetryClickListener implements View.OnClickListener {
  public final MainStoresFragment owner;

  public RetryClickListener(MainStoresFragment mainStoresFragment) {
    this.owner = mainStoresFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    this.owner.handleEvent(StoresViewModel.Action.Refresh.INSTANCE);
  }
}
