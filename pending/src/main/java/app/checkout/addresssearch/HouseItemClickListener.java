package app.checkout.addresssearch;

import android.view.View;

import ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchaddress.AddressSearchAdapterKt$houseItemDelegateAdapter$2;
import ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchaddress.viewmodel.IAddressSearchViewModel;
import v0.i.a.f.a;

/**
 * Forwards the tapped row's address as an AddressClicked event to the adapter's action.
 */
public final class HouseItemClickListener implements android.view.View.OnClickListener {
    public final AddressSearchAdapterKt$houseItemDelegateAdapter$2 delegateAdapter;
    public final a itemHolder;

    @Override
    public final void onClick(View view) {
        // The cast assumes the holder carries a CartAddressItem; any other type throws
        // ClassCastException. Only the address is sent, and searchType is dropped.
        this.delegateAdapter.action.k(new IAddressSearchViewModel.Event.AddressClicked(((CartAddressItem) this.itemHolder.A()).address));
    }

    public HouseItemClickListener(AddressSearchAdapterKt$houseItemDelegateAdapter$2 $delegateAdapter, a $itemHolder) {
        this.delegateAdapter = $delegateAdapter;
        this.itemHolder = $itemHolder;
    }
}
