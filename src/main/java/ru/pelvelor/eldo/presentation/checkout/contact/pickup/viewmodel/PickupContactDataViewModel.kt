/*
 * Holds the contact data for the pickup checkout form and carries out its intents. When created it
 * sends Load, which posts either the contacts from the navigation arguments or the user's saved
 * info into contactsData; the fragment reads that through getContacts. SaveContactData stores the
 * query through SetContactsOperation and then navigates back.
 */
package ru.pelvelor.eldo.presentation.checkout.contact.pickup.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.base.presentation.BaseEventViewModel
import pickup.checkout.contacts.PickupContactDataFragmentArgs
import app.feature.contacts.ContactsContract
import app.mapping.navigateBack
import app.mapping.sendPresenterEvent
import app.mapping.toBundle
import ru.pelvelor.eldo.extensions.asyncInvoke

import ru.pelvelor.eldo.domain.exceptions.NetworkException
import ru.pelvelor.eldo.domain.exceptions.checkout.EmptyDeliveryDataException
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.domain.usecase.cart.SetContactsOperation
import ru.pelvelor.eldo.domain.usecase.profile.GetSavedUserInfoAsContactsOperation

import timber.log.Timber

class PickupContactDataViewModel(
    savedState: SavedStateHandle,
    private val setContactsOperation: SetContactsOperation,
    private val getSavedUserInfoAsContactsOperation: GetSavedUserInfoAsContactsOperation
) : BaseEventViewModel<ContactsContract.Intent, ContactsContract.Effect>(savedState), ContactsContract {

    /**
     * Built from the saved state on first use, which happens in handlePrefillData.
     */
    private val args by lazy {
        PickupContactDataFragmentArgs.fromBundle(savedState.toBundle())
    }

    internal val contactsData = MutableLiveData<Cart.Contacts?>()

    init {
        // Load is sent once per view model, so a recreated fragment view gets the already loaded
        // contacts instead of triggering another fetch.
        handleEvent(ContactsContract.Intent.Load.instance)
    }

    override fun getContacts(): LiveData<Cart.Contacts> = contactsData as LiveData<Cart.Contacts>

    override suspend fun processEvent(event: ContactsContract.Intent) {
        when (event) {
            is ContactsContract.Intent.Cancel -> navigateBack()
            is ContactsContract.Intent.Reset -> Unit
            is ContactsContract.Intent.Load -> longRunning { handlePrefillData() }
            is ContactsContract.Intent.SaveContactData -> longRunning { handleSaveContactData(event.contacts) }
        }
    }

    suspend fun handlePrefillData() {
        val passedData = args.clientContactData
        // Passed contacts take priority: the saved user info is fetched only when
        // clientContactData is null. postValue may be called from any thread.
        contactsData.postValue(passedData
            ?: getSavedUserInfoAsContactsOperation.asyncInvoke(viewModelScope).await())
    }

    suspend fun handleSaveContactData(contacts: SetContactsOperation.SetContactsQuery) {
        // If await throws, navigateBack on the next line is skipped.
        setContactsOperation.asyncInvoke(viewModelScope, contacts).await()
        navigateBack()
    }

    override fun handleError(event: ContactsContract.Intent, exception: Throwable) {
        Timber.d(exception)
        // A NetworkException closes the screen. An EmptyDeliveryDataException becomes a
        // FieldsValidationFailed effect that carries its errorFields for the fragment to mark. Any
        // other error goes to the base handler.
        when (exception) {
            is NetworkException -> navigateBack()
            is EmptyDeliveryDataException -> sendPresenterEvent(ContactsContract.Effect.FieldsValidationFailed(exception.errorFields))
            else -> super.handleError(event, exception)
        }
    }
}
