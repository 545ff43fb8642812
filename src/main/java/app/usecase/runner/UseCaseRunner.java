/*
 * Common contract: execute starts work in a scope and returns TSource.
 */
package app.usecase.runner;

import kotlinx.coroutines.CoroutineScope;

public interface UseCaseRunner<TSource, TParams> {
  TSource execute(CoroutineScope coroutineScope, TParams params);
}
