package app.usecase.suspend;

import i1.p.Continuation;
import i1.p.e;

import j1.a.CoroutineScope;
import j1.a.d1_2;
import j1.a.k0;

import app.usecase.runner.UseCaseRunner;

import ru.pelvelor.eldo.domain.exceptions.auth.UnauthorizedException;
import ru.pelvelor.eldo.domain.exceptions.checkout.EmptyDeliveryDataException;

/**
 * Abstract base that leaves execute to subclasses. context is fixed from k0.c at construction, and
 * job is a public mutable slot.
 */
public abstract class SuspendUseCase<TSource extends d1_2, TResult, TParams> implements UseCaseRunner<TSource, TParams> {
  public TSource job;
  public final e context;

  public SuspendUseCase() {
    super();
    this.context = k0.c;
  }

  public abstract Object runInScope(CoroutineScope scope, TParams params, Continuation<? super TResult> continuation) throws UnauthorizedException, EmptyDeliveryDataException;
}
