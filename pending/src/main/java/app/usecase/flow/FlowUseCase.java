package app.usecase.flow;

import i1.s.b.Intrinsics;

import j1.a.CoroutineScope;
import j1.a.j2.Flow;
import j1.a.j2.f;
import j1.a.k0;
import j1.a.y;

import kotlinx.coroutines.flow.AbstractFlow;

import app.usecase.runner.UseCaseRunner;

public abstract class FlowUseCase<TResult, TParams> implements UseCaseRunner<Flow<? extends TResult>, TParams> {
  public Flow<? extends TResult> flow;

  public FlowUseCase() {
    super();
    y dispatcher = k0.c;
  }

  @Override
  public Flow<TResult> execute(CoroutineScope coroutineScope, TParams params) {
    Intrinsics.e(coroutineScope, "coroutineScope");
    Flow flow = this.createFlow(coroutineScope, params);
    // Flows that are not AbstractFlow are wrapped in f. AbstractFlow instances are returned
    // unchanged.
    if (!(flow instanceof AbstractFlow)) {
      flow = new f(flow);
    }

    // Only the latest flow is kept, because each call overwrites this field.
    this.flow = flow;
    return flow;
  }

  public abstract Flow<TResult> createFlow(CoroutineScope coroutineScope, TParams params);
}
