package app.cart.usecase;

import i1.Unit;
import i1.p.Continuation;

import app.mapping.ModelMappingKt;

import ru.pelvelor.eldo.domain.exceptions.checkout.DeliveryValidationException;
import ru.pelvelor.eldo.domain.exceptions.checkout.PayTypeValidationException;
import ru.pelvelor.eldo.domain.exceptions.checkout.PickupValidationException;
import ru.pelvelor.eldo.domain.model.cart.Cart;
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

/**
 * Stateless validator shared through INSTANCE. It returns Unit.a only when the cart is complete
 * for its handover type, and throws otherwise.
 */
public final class CartHandoverValidationUseCase
extends BaseDeferredUseCase<Cart, Unit>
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
      if(cart.properties.payType == null)
      {
        throw(new PayTypeValidationException());
      }
      else{
        // The branch is chosen by enum ordinal, so handoverType must be non-null. Each branch
        // rechecks the constant, so a reordered enum fails validation rather than applying the
        // other type's rules.
        switch(cart.properties.handoverType.ordinal()){
          case 0:
          default:
            throw(new IllegalArgumentException("Invalid Handover Type"));

          case 1:
            {
            // Courier needs filled contacts, an address whose street and house both pass the o
            // check, and a selected interval.
            valid= cart.properties.handoverType == Cart.HandoverType.COURIER && ModelMappingKt.isContactsFilled(cart.contacts);
            if(valid){
              Cart.Address address= cart.address;
              valid= (address!=null) && !i1.y.h.o(address.street) && !i1.y.h.o(address.house);
              if(valid && cart.properties.selectedInterval!=null)
                return(Unit.a);
            }
            }
            throw(new DeliveryValidationException());

          case 2:
            {
            // Pickup needs filled contacts and a selected object of type PICKUP. Its stockObject
            // and handoverObject must both be non-null and pass the o check.
            valid= cart.properties.handoverType==Cart.HandoverType.PICKUP && ModelMappingKt.isContactsFilled(cart.contacts);
            if(valid){
              ru.pelvelor.eldo.domain.model.cart.Cart.Properties.SelectedObject obj= cart.properties.selectedObject;
              valid= (obj!=null) && obj.handoverType == Cart.HandoverType.PICKUP;
              if(valid){
                String s= obj.stockObject;
                valid= (s!=null) && !i1.y.h.o(s);
                if(valid){
                  s= obj.handoverObject;
                  valid= (s!=null) && !i1.y.h.o(s);
                  if(valid)
                    return(Unit.a);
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
