/*
 * Base for use cases that return a coroutine Flow: subclasses build it in createFlow. execute
 * wraps it with FlowKt.cancellable, records it in the public flow field and returns it, so each
 * call replaces the previously stored flow.
 */
package app.usecase.flow;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.usecase.runner.UseCaseRunner;

public abstract class FlowUseCase<TResult, TParams> implements UseCaseRunner<Flow<? extends TResult>, TParams> {
  public Flow<? extends TResult> flow;

  public FlowUseCase() {
    super();
    CoroutineDispatcher dispatcher = Dispatchers.getIO();
  }

  @Override
  public Flow<TResult> execute(CoroutineScope coroutineScope, TParams params) {
    // A null scope throws before createFlow runs.
    Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
    Flow flow = this.createFlow(coroutineScope, params);
    // Flows that are not already cancellable (AbstractFlow is) are wrapped by cancellable().
    flow = FlowKt.cancellable(flow);

    this.flow = flow;
    return flow;
  }

  public abstract Flow<TResult> createFlow(CoroutineScope coroutineScope, TParams params);
}
