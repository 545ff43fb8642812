package ru.pelvelor.eldo.presentation.checkout.contact.delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import pickup.checkout.address.AddressContactsStore
import app.navigation.routes.Route
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.cart.KladrAddress
import ru.pelvelor.eldo.domain.model.region.KladrLocation
import ru.pelvelor.eldo.domain.usecase.cart.SetAddressOperation
import ru.pelvelor.eldo.extension.observeForResult
import ru.pelvelor.eldo.extension.setErrorText
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.checkout.contact.delivery.viewmodel.DeliveryDataMainViewModel

/**
 * The address tab of the delivery data screen (page 0 of [app.checkout.contact.delivery.ContactDataPagerAdapter]).
 * It shares the parent screen's view model with the contacts tab: settlement, street and house are
 * picked on the search screens (a tap on the field opens them, their choice comes back as a
 * result), the other fields are typed; on Saved the tab hands its address to the view model.
 */
class DeliveryAddressDataFragment : BaseFragment<AddressContactsStore.Action, AddressContactsStore>() {

    override val viewModel: AddressContactsStore by lazy {
        requireParentFragment().getViewModel(DeliveryDataMainViewModel::class, null) { parametersOf(requireParentFragment().requireArguments()) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_delivery_address_data, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent screen carries out the shared view model's navigation; a page doing it too
        // would open each search screen again.
        viewModel.routes.removeObservers(this)
        observeForResult<KladrLocation>("key_arrange_location_selected", true) {
            handleEvent(AddressContactsStore.Action.AddressAction.LocationSelected(it))
        }
        observeForResult<KladrAddress>("key_arrange_address_selected", true) {
            handleEvent(AddressContactsStore.Action.AddressAction.StreetSelected(it))
        }
        observeForResult<KladrAddress>("key_arrange_house_selected", true) {
            handleEvent(AddressContactsStore.Action.AddressAction.HouseSelected(it))
        }
    }

    private fun field(id: Int): TextInputEditText = requireView().findViewById(id)

    private fun prefill(address: SetAddressOperation.DeliveryAddressInfo) = with(address) {
        field(R.id.entrance).setText(entrance)
        field(R.id.floor).setText(floor)
        field(R.id.apartment).setText(apartment)
        field(R.id.homephone).setText(homephone)
        field(R.id.comment).setText(comment)
    }

    private fun text(id: Int): String? = field(id).text?.toString()?.trim()?.takeIf { it.isNotEmpty() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        field(R.id.location).setOnClickListener { handleEvent(AddressContactsStore.Action.AddressAction.Reset) }
        field(R.id.street).setOnClickListener { handleEvent(AddressContactsStore.Action.AddressAction.Dismiss) }
        field(R.id.house).setOnClickListener { handleEvent(AddressContactsStore.Action.AddressAction.Retry) }
        // A chosen value clears its own field's error; the state sets every field's text again, unchanged or empty.
        mapOf(R.id.locationInputLayout to R.id.location, R.id.streetInputLayout to R.id.street, R.id.houseInputLayout to R.id.house).forEach { (layout, id) ->
            field(id).doAfterTextChanged { if (!it.isNullOrEmpty()) requireView().findViewById<TextInputLayout>(layout).setErrorText("") }
        }

        viewModel.viewState.observe(viewLifecycleOwner) { address ->
            field(R.id.location).setText(address.location)
            field(R.id.street).setText(address.street)
            field(R.id.house).setText(listOfNotNull(address.house, address.building).joinToString(" "))
        }
        viewModel.presenterEvents.observe(viewLifecycleOwner) { effect ->
            when (effect) {
                is AddressContactsStore.Effect.PreFilledData -> prefill(effect.address)
                is AddressContactsStore.Effect.Saved -> {
                    val address = viewModel.viewState.value
                    handleEvent(
                        AddressContactsStore.Action.AddressAction.SaveAddress(
                            SetAddressOperation.DeliveryAddressInfo(
                                location = address?.location,
                                locationKladrId = address?.locationKladrId,
                                street = address?.street,
                                streetKladrId = address?.streetKladrId,
                                house = address?.house,
                                building = address?.building,
                                entrance = text(R.id.entrance),
                                homephone = text(R.id.homephone),
                                apartment = text(R.id.apartment),
                                floor = text(R.id.floor),
                                comment = text(R.id.comment)
                            )
                        )
                    )
                }
                is AddressContactsStore.Effect.FieldsValidationFailed -> effect.errorFields.forEach { route ->
                    val layout = when (route) {
                        is Route.SecondaryRoute.DetailsRoute -> R.id.locationInputLayout
                        is Route.SecondaryRoute.SettingsRoute -> R.id.streetInputLayout
                        is Route.SecondaryRoute.HelpRoute -> R.id.houseInputLayout
                        else -> null
                    }
                    layout?.let { requireView().findViewById<TextInputLayout>(it).setErrorText(getString(R.string.contact_data_empty_data)) }
                }
                else -> Unit
            }
        }
        // The page is made after the prefill was sent (and again after a search screen): it takes the last one.
        viewModel.preFilledData?.let { prefill(it.address) }
    }
}
