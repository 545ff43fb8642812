/*
 * Click listener for a house row in the address search list: each click sends an AddressClicked
 * event carrying the row's address to the binder's action.
 */
package app.checkout.addresssearch;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchaddress.HouseItemBinder;
import ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchaddress.viewmodel.IAddressSearchViewModel;

public final class HouseItemClickListener implements android.view.View.OnClickListener {
    public final HouseItemBinder delegateAdapter;
    public final AdapterDelegateLayoutContainerViewHolder<CartAddressItem> itemHolder;

    @Override
    public final void onClick(View view) {
        // The item is fetched from the holder on each click, not at construction, so a holder
        // rebound to another row reports that row's address.
        this.delegateAdapter.getAction().invoke(new IAddressSearchViewModel.Event.AddressClicked(this.itemHolder.getItem().address));
    }

    public HouseItemClickListener(HouseItemBinder delegateAdapter, AdapterDelegateLayoutContainerViewHolder<CartAddressItem> itemHolder) {
        this.delegateAdapter = delegateAdapter;
        this.itemHolder = itemHolder;
    }
}
