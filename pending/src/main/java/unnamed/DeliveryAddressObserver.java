/*
 * Routes values from an observed stream into the delivery-address form of
 * DeliveryAddressDataFragment, with the handling chosen by the kind fixed at construction. Kind 0
 * copies a RequiredAddress into the shown address and the street, house and building fields. Kind
 * 1 reacts to AddressEffect values in one of five ways: prefilling the form, clearing it, marking
 * invalid fields, reporting a technical error, or turning a save into a SaveAddress action sent
 * back through the fragment's handleEvent. The owner is held as Object and cast to the fragment on
 * each call, so it must be that fragment for both kinds.
 */
package unnamed;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.client.core.domain.model.address.AddressError;
import pickup.checkout.address.Action;
import app.client.core.presentation.checkout.contact.delivery.address.model.AddressEffect;
import pickup.checkout.address.RequiredAddress;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.domain.usecase.cart.SetAddressOperation;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.checkout.contact.delivery.DeliveryAddressDataFragment;

/**
 * Observer for {@link DeliveryAddressDataFragment}: kind 0 shows the required address,
 * kind 1 handles address effects.
 */
public final class DeliveryAddressObserver<T> implements d1.q.z<T> {
 /**
  * Selects the branch taken on each value: 0 for RequiredAddress values, 1 for AddressEffect
  * values; any other kind makes the first delivered value throw a NullPointerException through
  * throw null.
  */
 public final int kind;
 /**
  * Cast to DeliveryAddressDataFragment on every call, so any other owner fails with
  * ClassCastException at the first delivered value.
  */
 public final Object owner;

 public DeliveryAddressObserver(int kind, Object owner) {
  this.kind = kind;
  this.owner = owner;
 }

 @Override
 public final void a(T value) {
  int kind = this.kind;
  // Kind 1 is handled inside this block and returns at its end, so the kind 0 code below runs only
  // for kind 0.
  if (kind != 0) {
   if (kind != 1) {
    throw null;
   }
   AddressEffect effect = (AddressEffect) value;
   DeliveryAddressDataFragment fragment = (DeliveryAddressDataFragment) owner;
   int index = DeliveryAddressDataFragment.INITIAL_INDEX;
   // PreFilledData fills the selected-address display and all eight text inputs from one
   // DeliveryAddressInfo, overwriting whatever the user had typed.
   if (effect instanceof AddressEffect.PreFilledData) {
    SetAddressOperation.DeliveryAddressInfo info = ((AddressEffect.PreFilledData) effect).address;
    fragment.showSelectedAddress(info.location, info.house);
    ((TextInputEditText) fragment.findCachedViewById(R.id.street)).setText(info.street);
    ((TextInputEditText) fragment.findCachedViewById(R.id.house)).setText(info.house);
    ((TextInputEditText) fragment.findCachedViewById(R.id.building)).setText(info.building);
    ((TextInputEditText) fragment.findCachedViewById(R.id.entrance)).setText(info.entrance);
    ((TextInputEditText) fragment.findCachedViewById(R.id.homephone)).setText(info.homephone);
    ((TextInputEditText) fragment.findCachedViewById(R.id.floor)).setText(info.floor);
    ((TextInputEditText) fragment.findCachedViewById(R.id.apartment)).setText(info.apartment);
    ((TextInputEditText) fragment.findCachedViewById(R.id.comment)).setText(info.comment);
   } else if (effect instanceof AddressEffect.Cleared) {
    fragment.clearAddressFields();
   } else if (effect instanceof AddressEffect.Saved) {
    // Saving merges two sources: location, street, house, locationKladrId and streetKladrId come
    // from the current RequiredAddress view state, while building, apartment, entrance, floor,
    // home phone and comment are read back from the text fields as the user left them.
    RequiredAddress requiredAddress = (RequiredAddress) fragment.getViewModel().getViewState().d();
    SetAddressOperation.DeliveryAddressInfo deliveryAddressInfo;
    if (requiredAddress != null) {
     String location = requiredAddress.location;
     String locationKladrId = requiredAddress.locationKladrId;
     String street = requiredAddress.street;
     String streetKladrId = requiredAddress.streetKladrId;
     String house = requiredAddress.house;
     TextInputEditText buildingField = (TextInputEditText) fragment.findCachedViewById(R.id.building);
     String building = ViewExtensionsKt.textString(buildingField);
     TextInputEditText apartmentField = (TextInputEditText) fragment.findCachedViewById(R.id.apartment);
     String apartment = ViewExtensionsKt.textString(apartmentField);
     TextInputEditText entranceField = (TextInputEditText) fragment.findCachedViewById(R.id.entrance);
     String entrance = ViewExtensionsKt.textString(entranceField);
     TextInputEditText floorField = (TextInputEditText) fragment.findCachedViewById(R.id.floor);
     String floor = ViewExtensionsKt.textString(floorField);
     TextInputEditText homephoneField = (TextInputEditText) fragment.findCachedViewById(R.id.homephone);
     String homephone = ViewExtensionsKt.textString(homephoneField);
     TextInputEditText commentField = (TextInputEditText) fragment.findCachedViewById(R.id.comment);
     String comment = ViewExtensionsKt.textString(commentField);
     // The argument order differs from the read order, with entrance and homephone before
     // apartment and floor, so any change to the constructor must be matched here position by
     // position.
     deliveryAddressInfo = new SetAddressOperation.DeliveryAddressInfo(location, locationKladrId, street, streetKladrId,
       house, building, entrance, homephone, apartment, floor, comment);
    } else {
     // With no view state yet, a save action is still sent, built from null arguments plus the
     // constant 2047.
     deliveryAddressInfo = new SetAddressOperation.DeliveryAddressInfo(null, null, null, null, null, null, null, null,
       null, null, null, 2047);
    }
    fragment.handleEvent(new Action.AddressAction.SaveAddress(deliveryAddressInfo));
   } else if (effect instanceof AddressEffect.FieldsValidationFailed) {
    // Only Street and House requirement errors are shown; any other AddressError is skipped by
    // continue, and each matched layout receives its own error.
    for (AddressError error : ((AddressEffect.FieldsValidationFailed) effect).errorFields) {
     TextInputLayout textInputLayout;
     String message;
     if (error instanceof AddressError.Required.Street) {
      textInputLayout = (TextInputLayout) fragment.findCachedViewById(R.id.streetInputLayout);
      message = fragment.getString(R.string.contact_data_empty_data);
     } else {
      if (!(error instanceof AddressError.Required.House)) {
       continue;
      }
      textInputLayout = (TextInputLayout) fragment.findCachedViewById(R.id.houseInputLayout);
      // The house layout gets a single-space message, while the street layout gets the
      // contact_data_empty_data string.
      message = " ";
     }
     ViewExtensionsKt.setErrorText(textInputLayout, message);
    }
   } else if (effect instanceof AddressEffect.TechnicalError) {
    // A technical error clears the form first, then shows a snackbar with the cart_technical_issue
    // text.
    fragment.clearAddressFields();
    String message = fragment.getString(R.string.cart_technical_issue);
    ViewExtensionsKt.showSnackBarWithCloseAction(fragment, message, null, 2);
   }
   return;
  }
  // The value must be a non-null RequiredAddress, since its fields are read directly.
  RequiredAddress requiredAddress = (RequiredAddress) value;
  DeliveryAddressDataFragment fragment = (DeliveryAddressDataFragment) owner;
  int index = DeliveryAddressDataFragment.INITIAL_INDEX;
  fragment.showSelectedAddress(requiredAddress.location, requiredAddress.house);
  ((TextInputEditText) fragment.findCachedViewById(R.id.street)).setText(requiredAddress.street);
  ((TextInputEditText) fragment.findCachedViewById(R.id.house)).setText(requiredAddress.house);
  // Building is written only when present, so a null building leaves the field's current text;
  // street and house are overwritten unconditionally.
  String building = requiredAddress.building;
  if (building != null) {
   ((TextInputEditText) fragment.findCachedViewById(R.id.building)).setText(building);
  }
 }
}
