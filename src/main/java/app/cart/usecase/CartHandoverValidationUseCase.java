package app.cart.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import app.mapping.ModelMappingKt;

import ru.pelvelor.eldo.domain.exceptions.checkout.DeliveryValidationException;
import ru.pelvelor.eldo.domain.exceptions.checkout.PayTypeValidationException;
import ru.pelvelor.eldo.domain.exceptions.checkout.PickupValidationException;
import ru.pelvelor.eldo.domain.model.cart.Cart;
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

/**
 * Stateless validator shared through INSTANCE. It returns Unit.INSTANCE only when the cart is complete
 * for its handover type, and throws otherwise.
 */
public final class CartHandoverValidationUseCase
extends BaseDeferredUseCase<Unit, Cart>
{
  public static final CartHandoverValidationUseCase INSTANCE= new CartHandoverValidationUseCase();

  @Override
  public Unit run(Cart params,
             Continuation<? super Unit> $completion
  ) throws DeliveryValidationException, PayTypeValidationException, PickupValidationException
  {
    if(params == null)
      throw new IllegalArgumentException("Invalid params");
    else {
      Cart cart= params;
      boolean valid;

      // payType is checked first, so a cart without one fails with PayTypeValidationException
      // whatever its handover data.
      if(cart.getProperties().getPayType() == null)
      {
        throw(new PayTypeValidationException());
      }
      else{
        // The branch is chosen by enum ordinal, so handoverType must be non-null. Each branch
        // rechecks the constant, so a reordered enum fails validation rather than applying the
        // other type's rules.
        switch(cart.getProperties().getHandoverType().ordinal()){
          case 0:
          default:
            throw(new IllegalArgumentException("Invalid Handover Type"));

          case 1:
            {
            // Courier needs filled contacts, an address whose street and house both pass the isBlank
            // check, and a selected interval.
            valid= cart.getProperties().getHandoverType() == Cart.HandoverType.COURIER && ModelMappingKt.isContactsFilled(cart.getContacts());
            if(valid){
              Cart.Address address= cart.getAddress();
              valid= (address!=null) && !StringsKt.isBlank(address.getStreet()) && !StringsKt.isBlank(address.getHouse());
              if(valid && cart.getProperties().getSelectedInterval()!=null)
                return(Unit.INSTANCE);
            }
            }
            throw(new DeliveryValidationException());

          case 2:
            {
            // Pickup needs filled contacts and a selected object of type PICKUP. Its stockObject
            // and handoverObject must both be non-null and pass the isBlank check.
            valid= cart.getProperties().getHandoverType()==Cart.HandoverType.PICKUP && ModelMappingKt.isContactsFilled(cart.getContacts());
            if(valid){
              ru.pelvelor.eldo.domain.model.cart.Cart.Properties.SelectedObject obj= cart.getProperties().getSelectedObject();
              valid= (obj!=null) && obj.getHandoverType() == Cart.HandoverType.PICKUP;
              if(valid){
                String s= obj.getStockObject();
                valid= (s!=null) && !StringsKt.isBlank(s);
                if(valid){
                  s= obj.getHandoverObject();
                  valid= (s!=null) && !StringsKt.isBlank(s);
                  if(valid)
                    return(Unit.INSTANCE);
                }
              }
            }
            }
            throw(new PickupValidationException());

        }
      }
    }
  }
}
