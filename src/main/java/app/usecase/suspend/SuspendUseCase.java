package app.usecase.suspend;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import app.usecase.runner.UseCaseRunner;


/**
 * Abstract base that leaves execute to subclasses. context is fixed from Dispatchers.IO at construction, and
 * job is a public mutable slot.
 */
public abstract class SuspendUseCase<TSource extends Job, TResult, TParams> implements UseCaseRunner<TSource, TParams> {
  public TSource job;
  public final CoroutineContext context;

  public SuspendUseCase() {
    super();
    this.context = Dispatchers.getIO();
  }

  // suspend fun run(scope, params), throwing UnauthorizedException and EmptyDeliveryDataException,
  // is declared in the Kotlin BaseDeferredOperation so that Kotlin operations can override it.
}
