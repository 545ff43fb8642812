/*
 * Immutable row model for address search results: pairs a non-null KladrAddress with the
 * SearchType it belongs to and defines value equality over both fields.
 */
package app.checkout.addresssearch;

import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.model.cart.KladrAddress;
import ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchaddress.viewmodel.IAddressSearchViewModel.SearchType;

public final class CartAddressItem {
    public final KladrAddress address;
    public final SearchType searchType;

    /**
     * Both arguments are checked first; a null throws before any field is set, so both fields are
     * non-null in every instance.
     */
    public CartAddressItem(KladrAddress address, SearchType searchType) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(searchType, "searchType");
        this.address = address;
        this.searchType = searchType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartAddressItem)) {
            return false;
        }
        CartAddressItem cartAddressItem = (CartAddressItem) obj;
        // Equal only when address and searchType both match, so the same address under another
        // SearchType is a distinct item.
        if (Intrinsics.areEqual(this.address, cartAddressItem.address) && Intrinsics.areEqual(this.searchType, cartAddressItem.searchType)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result;
        int i = 0;
        KladrAddress kladrAddress = this.address;
        if (kladrAddress != null) {
            result = kladrAddress.hashCode();
        } else {
            result = 0;
        }
        // Example: an address hash of 2 and a searchType hash of 5 give 2 * 31 + 5 = 67.
        int i2 = result * 31;
        SearchType searchType2 = this.searchType;
        if (searchType2 != null) {
            i = searchType2.hashCode();
        }
        return i2 + i;
    }

    @Override
    public String toString() {
        return "CartAddressItem(address=" + this.address + ", searchType=" + this.searchType + ")";
    }
}
