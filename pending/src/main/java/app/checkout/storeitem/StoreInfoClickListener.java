/*
 * Turns a tap on a store row into a store-picker SelectStore event that carries the row's store,
 * and hands that event to the owning adapter's block.
 */
package app.checkout.storeitem;

import android.view.View;

import app.checkout.storepicker.StorePickerFeature;

import ru.pelvelor.eldo.presentation.checkout.store.adapter.StoreAdapterKt$storeInfoDelegateAdapter$1;

public final class StoreInfoClickListener implements View.OnClickListener {
  public final StoreAdapterKt$storeInfoDelegateAdapter$1 adapter;
  public final v0.i.a.f.a holder;

  public StoreInfoClickListener(StoreAdapterKt$storeInfoDelegateAdapter$1 adapter, v0.i.a.f.a holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    // The holder's item is cast to StoreInfo, so a row bound to any other item type throws
    // ClassCastException here.
    this.adapter.adapterBlock.k(new StorePickerFeature.StorePickerEvent.SelectStore(((StoreInfoItem.StoreInfo)this.holder.A()).store));
  }
}
