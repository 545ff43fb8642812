package app.usecase.flow;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import app.usecase.runner.UseCaseRunner;

/**
 * Base whose work is done in run. context is final and set from Dispatchers.IO at construction, so
 * getContext always returns that same object.
 */
public abstract class CoroutineUseCase<TSource extends Job, TResult, TParams> implements UseCaseRunner<TSource, TParams> {
  public TSource job;
  public final CoroutineContext context;

  public CoroutineUseCase() {
    super();
    this.context = Dispatchers.getIO();
  }

  /*
   * The work itself, suspend fun run(params), is declared in the Kotlin bases (BaseDeferredUseCase,
   * BaseJobUseCase) so that Kotlin use cases can override it as a suspend function; its @Throws
   * list (SdkException, IOException, UnauthorizedException, CartPaymentTypeChangedError,
   * DeliveryValidationException, PayTypeValidationException, PickupValidationException,
   * CartPromoCheckUseCase.CartPromoCheckException, HandoverAvailabilityUseCase.HandoverAvailabilityException)
   * lets Java callers catch these checked exceptions from run directly.
   */

  public CoroutineContext getContext() {
    return this.context;
  }
}
