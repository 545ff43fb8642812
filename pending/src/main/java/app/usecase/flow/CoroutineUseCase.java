package app.usecase.flow;

import com.lormero.sdk.s;

import i1.p.Continuation;
import i1.p.e;

import j1.a.d1_2;
import j1.a.k0;

import java.io.IOException;

import ru.pelvelor.eldo.domain.exceptions.auth.UnauthorizedException;
import ru.pelvelor.eldo.domain.exceptions.cart.CartPaymentTypeChangedError;
import ru.pelvelor.eldo.domain.exceptions.checkout.DeliveryValidationException;
import ru.pelvelor.eldo.domain.exceptions.checkout.PayTypeValidationException;
import ru.pelvelor.eldo.domain.exceptions.checkout.PickupValidationException;
import ru.pelvelor.eldo.domain.usecase.cart.CartPromoCheckUseCase;
import ru.pelvelor.eldo.domain.usecase.cart.HandoverAvailabilityUseCase;

import app.usecase.runner.UseCaseRunner;

/**
 * Base whose work is done in run. context is final and set from k0.c at construction, so
 * getContext always returns that same object.
 */
public abstract class CoroutineUseCase<TSource extends d1_2, TResult, TParams> implements UseCaseRunner<TSource, TParams> {
  public TSource job;
  public final e context;

  public CoroutineUseCase() {
    super();
    this.context = k0.c;
  }

  /**
   * The throws list lets Java callers catch these checked exceptions from run directly.
   */
  public abstract Object run(TParams params, Continuation<? super TResult> continuation) throws s, IOException, UnauthorizedException, CartPaymentTypeChangedError, DeliveryValidationException, PayTypeValidationException, PickupValidationException, CartPromoCheckUseCase.CartPromoCheckException, HandoverAvailabilityUseCase.HandoverAvailabilityException;

  public e getContext() {
    return this.context;
  }
}
