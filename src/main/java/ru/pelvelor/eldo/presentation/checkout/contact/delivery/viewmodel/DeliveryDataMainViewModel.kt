/*
 * Drives the checkout delivery form. It prefills the address and contacts from navigation
 * arguments, loading saved profile contacts when none were passed. Address actions open location,
 * street or house search, and each selection rebuilds the required-address state from the current
 * value. The address and contact save actions each store their part in a pending field, and one
 * combined save runs only once both are present, then navigates back. Failures go through
 * handleError: a network error navigates back, and an empty-data error becomes a field validation
 * effect.
 */
package ru.pelvelor.eldo.presentation.checkout.contact.delivery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.mapping.navigateBack
import app.mapping.navigateTo
import app.mapping.sendPresenterEvent
import ru.pelvelor.eldo.extensions.asyncInvoke
import app.navigation.NavDirection
import app.base.presentation.BaseEventViewModel
import app.checkout.contact.delivery.DeliveryDataMainFragmentArgs
import app.checkout.addresssearch.AddressSearchFragmentArgs
import app.checkout.locationsearch.LocationSearchFragmentArgs
import pickup.checkout.address.AddressContactsStore
import ru.pelvelor.eldo.domain.exceptions.NetworkException
import ru.pelvelor.eldo.domain.exceptions.checkout.EmptyDeliveryDataException
import ru.pelvelor.eldo.domain.usecase.cart.SetAddressOperation
import ru.pelvelor.eldo.domain.usecase.cart.SetContactsAndAddressOperation
import ru.pelvelor.eldo.domain.usecase.cart.SetContactsOperation
import ru.pelvelor.eldo.domain.usecase.profile.GetSavedUserInfoAsContactsOperation
import ru.pelvelor.eldo.extension.navArgs
import ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchaddress.viewmodel.IAddressSearchViewModel
import timber.log.Timber

class DeliveryDataMainViewModel(
    savedState: SavedStateHandle,
    private val setContactsAndAddressOperation: SetContactsAndAddressOperation,
    private val getSavedUserInfoAsContactsOperation: GetSavedUserInfoAsContactsOperation
) :
        BaseEventViewModel<AddressContactsStore.Action, AddressContactsStore.Effect>(
                savedState
        ), AddressContactsStore {

    /**
     * Supplies addressContactData and clientContactData to handlePrefillData; either may be null,
     * and every field is then read as null.
     */
    private val navArgs by navArgs<DeliveryDataMainFragmentArgs>()

    private val uiState: MutableLiveData<AddressContactsStore.RequiredAddress> = MutableLiveData()


    /**
     * Set to true only around the combined save, and reset to false after it or on any handled
     * error.
     */
    private val loading: MutableLiveData<Boolean> = MutableLiveData()

    override val viewState: LiveData<AddressContactsStore.RequiredAddress>
        get() = uiState

    @Volatile
    override var preFilledData: AddressContactsStore.Effect.PreFilledData? = null

    init {
        // Dispatching Clear at construction starts the prefill at once, because processEvent maps
        // Clear to handlePrefillData.
        handleEvent(AddressContactsStore.Action.Clear)
    }

    override fun handleError(event: AddressContactsStore.Action, exception: Throwable) {
        Timber.d(exception)
        // Loading is reset before branching, so every failure, whatever its type, ends the
        // progress state.
        loading.postValue(false)
        when (exception) {
            is NetworkException -> navigateBack()
            is EmptyDeliveryDataException -> sendPresenterEvent(
                    AddressContactsStore.Effect.FieldsValidationFailed(
                            exception.errorFields
                    )
            )
            else -> super.handleError(event, exception)
        }
    }


    override suspend fun processEvent(event: AddressContactsStore.Action) {
        when (event) {
            is AddressContactsStore.Action.Clear -> longRunning {
                handlePrefillData()
            }
            is AddressContactsStore.Action.Confirm -> {
                sendPresenterEvent(AddressContactsStore.Effect.Saved)
            }
            is AddressContactsStore.Action.AddressAction.Reset -> {
                // The current location name, possibly null, seeds the location search.
                val selectedLocation = uiState.value?.location
                navigateTo(
                    NavDirection.LocationSearchDirection(
                            LocationSearchFragmentArgs.Builder(selectedLocation).build().toBundle()
                    )
                )
            }

            is AddressContactsStore.Action.AddressAction.Dismiss -> {
                // The street search is scoped to the chosen settlement's id; if no settlement id
                // is set yet, nothing happens.
                uiState.value?.locationKladrId?.also { settlementKladr ->
                    navigateTo(
                            NavDirection.AddressSearchDirection(
                                    AddressSearchFragmentArgs.Builder(
                                            settlementKladr,
                                            IAddressSearchViewModel.SearchType.STREET
                                    ).build().toBundle()
                            )
                    )
                }
            }

            is AddressContactsStore.Action.AddressAction.Retry -> {
                // The house search is scoped to the chosen street's id and is skipped while no
                // street id is set.
                uiState.value?.streetKladrId?.also { streetKladrId ->
                    navigateTo(
                            NavDirection.AddressSearchDirection(
                                    AddressSearchFragmentArgs.Builder(
                                            streetKladrId,
                                            IAddressSearchViewModel.SearchType.HOUSE
                                    ).build().toBundle()
                            )
                    )
                }
            }

            is AddressContactsStore.Action.AddressAction.LocationSelected -> {
                // A location without an id sends Navigate and stores an all-null location, while
                // one with an id sends Cleared. In both cases only the location fields are set, so
                // any street or house picked earlier is dropped.
                val location = event.location
                sendPresenterEvent(
                        when (location.kladrId) {
                            null -> AddressContactsStore.Effect.Navigate
                            else -> AddressContactsStore.Effect.Cleared
                        }
                )
                uiState.postValue(AddressContactsStore.RequiredAddress(
                        locationKladrId = location.kladrId,
                        location = when (location.kladrId) {
                            null -> null
                            else -> location.location.name
                        }
                ))
            }

            is AddressContactsStore.Action.AddressAction.StreetSelected -> {
                sendPresenterEvent(AddressContactsStore.Effect.Cleared)
                // Location fields are copied from the current value and the street fields come
                // from the result. House and building are not passed, so a new street discards the
                // old house. uiState.value can lag behind a postValue that has not been applied
                // yet.
                uiState.postValue(AddressContactsStore.RequiredAddress(
                        location = uiState.value?.location,
                        locationKladrId = uiState.value?.locationKladrId,
                        street = event.address.data?.street,
                        streetKladrId = event.address.data?.streetKladrId
                ))
            }
            is AddressContactsStore.Action.AddressAction.HouseSelected -> {
                sendPresenterEvent(AddressContactsStore.Effect.Cleared)
                // Street fields are taken again from the house result rather than from state, so
                // the house and its street always come from the same search answer.
                uiState.postValue(AddressContactsStore.RequiredAddress(
                        location = uiState.value?.location,
                        locationKladrId = uiState.value?.locationKladrId,
                        street = event.address.data?.street,
                        streetKladrId = event.address.data?.streetKladrId,
                        house = event.address.data?.house,
                        building = event.address.data?.block
                ))
            }
            is AddressContactsStore.Action.AddressAction.SaveAddress -> longRunning {
                // Only the address is stored here; saveDeliveryData returns early unless contacts
                // are already pending.
                pendingAddress = event.addressInfo
                saveDeliveryData()
            }
            is AddressContactsStore.Action.ContactsAction.SaveContacts -> longRunning {
                // Mirrors SaveAddress: whichever of the two arrives second triggers the combined
                // save.
                pendingContacts = event.contacts
                saveDeliveryData()
            }
        }
    }


    private var pendingAddress: SetAddressOperation.DeliveryAddressInfo? = null
    private var pendingContacts: SetContactsOperation.SetContactsQuery? = null

    private suspend fun handlePrefillData() {
        // The full address, including entrance, apartment, floor and comment, goes into the
        // prefill effect, while only the required subset below feeds uiState.
        val userAddress = SetAddressOperation.DeliveryAddressInfo(
                location = navArgs.addressContactData?.settlement,
                locationKladrId = navArgs.addressContactData?.settlementKladr,
                street = navArgs.addressContactData?.street,
                streetKladrId = navArgs.addressContactData?.streetKladr,
                house = navArgs.addressContactData?.house,
                building = navArgs.addressContactData?.building,
                entrance = navArgs.addressContactData?.entrance,
                homephone = navArgs.addressContactData?.homephone,
                apartment = navArgs.addressContactData?.apartment,
                floor = navArgs.addressContactData?.floor,
                comment = navArgs.addressContactData?.comment
        )

        val requiredAddress = AddressContactsStore.RequiredAddress(
                location = navArgs.addressContactData?.settlement,
                locationKladrId = navArgs.addressContactData?.settlementKladr,
                street = navArgs.addressContactData?.street,
                streetKladrId = navArgs.addressContactData?.streetKladr,
                house = navArgs.addressContactData?.house,
                building = navArgs.addressContactData?.building
        )
        
        // Contacts from the navigation arguments take priority, and the saved profile contacts are
        // loaded and awaited only when none were passed.
        val userContacts = navArgs.clientContactData
                ?: getSavedUserInfoAsContactsOperation.asyncInvoke(viewModelScope).await()
        uiState.postValue(requiredAddress)
        // The field is set before the effect is sent, so a reader reacting to the effect already
        // sees the stored copy.
        preFilledData = AddressContactsStore.Effect.PreFilledData(userAddress, userContacts)
        sendPresenterEvent(AddressContactsStore.Effect.PreFilledData(userAddress, userContacts))
    }

    /**
     * Сохраняет адрес и контакты, только когда получены оба
     */
    private suspend fun saveDeliveryData() {
        // Each missing part ends the call quietly. For example, address saved and contacts not yet
        // saved leads to no request and no loading state.
        val address = pendingAddress ?: return
        val contacts = pendingContacts ?: return
        val query = SetContactsAndAddressOperation.SetContactsAndAddressQuery(
                setContactsQuery = contacts,
                setAddressInfo = address
        )
        // Both parts are cleared before the request, so if it throws nothing stays pending and
        // both must be saved again.
        pendingAddress = null
        pendingContacts = null
        loading.postValue(true)
        setContactsAndAddressOperation.asyncInvoke(viewModelScope, query).await()
        // Reached only when the save completes without throwing, so navigation back follows a
        // successful save.
        loading.postValue(false)
        navigateBack()
    }
}
