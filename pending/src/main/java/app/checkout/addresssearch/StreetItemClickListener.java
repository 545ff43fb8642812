package app.checkout.addresssearch;

import android.view.View;

import ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchaddress.AddressSearchAdapterKt$streetItemDelegateAdapter$2;
import ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchaddress.viewmodel.IAddressSearchViewModel;
import v0.i.a.f.a;

/**
 * Forwards the tapped row's address as an AddressClicked event, the same event the house rows
 * send.
 */
public final class StreetItemClickListener implements android.view.View.OnClickListener {
    public final AddressSearchAdapterKt$streetItemDelegateAdapter$2 delegateAdapter;
    public final a itemHolder;

    @Override
    public final void onClick(View view) {
        // The cast assumes the holder carries a CartAddressItem; any other type throws
        // ClassCastException. Only the address is sent, and searchType is dropped.
        this.delegateAdapter.action.k(new IAddressSearchViewModel.Event.AddressClicked(((CartAddressItem) this.itemHolder.A()).address));
    }

    public StreetItemClickListener(AddressSearchAdapterKt$streetItemDelegateAdapter$2 $delegateAdapter, a $itemHolder) {
        this.delegateAdapter = $delegateAdapter;
        this.itemHolder = $itemHolder;
    }
}
