package app.stores.ui;

import android.view.View;

import app.stores.viewmodel.StoresViewModel;

public final class RetryClickListener implements View.OnClickListener {
  public final OnViewCreatedListener owner;

  public RetryClickListener(OnViewCreatedListener onViewCreatedListener) {
    this.owner = onViewCreatedListener;
  }

  /**
   * Every click sends the shared Refresh action through the owner's fragment, once per click.
   */
  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    this.owner.fragment.handleEvent(StoresViewModel.Action.Refresh.INSTANCE);
  }
}
