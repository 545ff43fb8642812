package app.store.client.extensions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.mapping.toBundle as toBundleOf
import kotlinx.coroutines.CoroutineScope
import app.usecase.flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import ru.pelvelor.eldo.domain.usecase.base.operation.BaseDeferredOperation

/** The saved state's values as a Bundle (the screen's arguments). */
fun SavedStateHandle.toBundle(): Bundle = this.toBundleOf()

/** Starts a flow use case that takes no parameters. */
fun <T> FlowUseCase<T, Unit>.executeFlow(scope: CoroutineScope): Flow<T> = execute(scope, Unit)

/** Starts the operation; its result is awaited on the returned Deferred. */
fun <TResult, TParams> BaseDeferredOperation<TResult, TParams>.executeAsync(scope: CoroutineScope, params: TParams) =
    execute(scope, params)
