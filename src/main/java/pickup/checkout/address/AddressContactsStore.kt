/*
 * Declares the contract for an MVI view model used in the checkout address and contacts step. It
 * is typed by the Action and Effect hierarchies below, and viewState exposes the chosen address
 * parts as LiveData. Address actions cover choosing a location, street and house, saving,
 * resetting, dismissing and retrying. Confirm and Clear act on the whole step.
 */
package pickup.checkout.address;

import androidx.lifecycle.LiveData;

import app.base.presentation.MviViewModel;

import app.navigation.routes.Route;

import ru.pelvelor.eldo.domain.model.cart.Cart;
import ru.pelvelor.eldo.domain.model.cart.KladrAddress;
import ru.pelvelor.eldo.domain.model.region.KladrLocation;
import ru.pelvelor.eldo.domain.usecase.cart.SetAddressOperation;
import ru.pelvelor.eldo.domain.usecase.cart.SetContactsOperation;

interface AddressContactsStore :
    MviViewModel<AddressContactsStore.Action, AddressContactsStore.Effect> {

    /**
     * All RequiredAddress fields default to null, so a value built with no arguments means no part
     * of the address has been chosen yet.
     */
    val viewState: LiveData<RequiredAddress>

    /** The last prefill sent, for the pages made after it (the effect is not replayed to later observers). */
    val preFilledData: Effect.PreFilledData?

    sealed class Effect {

        object Navigate : Effect()

        object Saved : Effect()

        // Fields that fail validation are reported as Route values, so each error can be tied to a
        // navigation destination.
        data class FieldsValidationFailed(val errorFields: List<Route>) : Effect()

        // The address is required but contacts are nullable, so a prefill can carry an address
        // without any contact data.
        data class PreFilledData(
            val address: SetAddressOperation.DeliveryAddressInfo,
            val contacts: Cart.Contacts?
        ) : Effect()

        object Cleared : Effect()
    }

    sealed class Action {

        object Confirm : Action()

        object Clear : Action()

        /**
         * Contact and address actions sit under sealed subgroups, so a handler can match a whole
         * group at once and still cover every case exhaustively.
         */
        sealed class ContactsAction : Action() {

            data class SaveContacts(val contacts: SetContactsOperation.SetContactsQuery) :
                ContactsAction()
        }

        sealed class AddressAction : Action() {

            data class LocationSelected(val location: KladrLocation) : AddressAction()

            data class StreetSelected(val address: KladrAddress) : AddressAction()

            data class HouseSelected(val address: KladrAddress) : AddressAction()

            data class SaveAddress(val addressInfo: SetAddressOperation.DeliveryAddressInfo) :
                AddressAction()

            object Reset : AddressAction()

            object Dismiss : AddressAction()

            object Retry : AddressAction()
        }
    }

    /**
     * Location and street each keep a KLADR id beside their display text, while house and building
     * are stored as text only.
     */
    data class RequiredAddress(
        val location: String? = null,
        val locationKladrId: String? = null,
        val street: String? = null,
        val streetKladrId: String? = null,
        val house: String? = null,
        val building: String? = null
    )
}
