/*
 * Defines the screen's contract: the events it accepts, the effects it emits, and the LiveData for
 * suggestions and loading. SearchType is Parcelable, so it can be passed in navigation arguments.
 */
package ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchaddress.viewmodel

import android.os.Parcelable
import androidx.lifecycle.LiveData
import kotlinx.parcelize.Parcelize
import app.base.presentation.MviViewModel
import app.checkout.addresssearch.CartAddressItem
import ru.pelvelor.eldo.domain.model.cart.KladrAddress

interface IAddressSearchViewModel : MviViewModel<IAddressSearchViewModel.Event, IAddressSearchViewModel.Effect> {
    @Parcelize
    enum class SearchType : Parcelable {
        STREET,
        HOUSE
    }

    fun getAddressSuggestions(): LiveData<List<CartAddressItem>>
    fun getLoading(): LiveData<Boolean>

    /**
     * Events are a changed query string and a click on a suggested address.
     */
    sealed class Event {
        data class SearchQueryChanged(val query: String) : Event()
        data class AddressClicked(val address: KladrAddress) : Event()
    }

    /**
     * A selection arrives as either a house effect or a street effect, chosen by the search type;
     * Idle carries no data.
     */
    sealed class Effect {
        data class ApplySelectedHouse(val address: KladrAddress) : Effect()
        data class ApplySelectedStreet(val address: KladrAddress) : Effect()
        object Idle : Effect()
    }
}
