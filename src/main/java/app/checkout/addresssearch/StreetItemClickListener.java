/*
 * Click listener for a street row in the address search list: each click sends an AddressClicked
 * event carrying the row's address to the binder's action.
 */
package app.checkout.addresssearch;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchaddress.StreetItemBinder;
import ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchaddress.viewmodel.IAddressSearchViewModel;

public final class StreetItemClickListener implements android.view.View.OnClickListener {
    public final StreetItemBinder delegateAdapter;
    public final AdapterDelegateLayoutContainerViewHolder<CartAddressItem> itemHolder;

    @Override
    public final void onClick(View view) {
        // The item is fetched from the holder on each click, not at construction, so a holder
        // rebound to another row reports that row's address.
        this.delegateAdapter.getAction().invoke(new IAddressSearchViewModel.Event.AddressClicked(this.itemHolder.getItem().address));
    }

    public StreetItemClickListener(StreetItemBinder delegateAdapter, AdapterDelegateLayoutContainerViewHolder<CartAddressItem> itemHolder) {
        this.delegateAdapter = delegateAdapter;
        this.itemHolder = itemHolder;
    }
}
