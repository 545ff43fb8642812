/*
 * Base class for deferred operations that need the current region. run rejects null params, awaits
 * RegionLoadUseCase in the caller's scope, and passes the region with the params to the subclass's
 * runWithStore. A missing params object or region ends in IllegalArgumentException, so subclasses
 * receive only non-null inputs.
 */
package ru.pelvelor.eldo.domain.usecase.common

import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.model.region.Region
import ru.pelvelor.eldo.domain.usecase.base.operation.BaseDeferredOperation
import app.region.usecase.RegionLoadUseCase
import ru.pelvelor.eldo.extensions.asyncInvoke

abstract class BaseStoreRelatedOperation<TResult, TParams>(
    private val currentRegionUseCase: RegionLoadUseCase
) : BaseDeferredOperation<TResult, TParams>() {

    override suspend fun run(scope: CoroutineScope, params: TParams?): TResult {
        // Null params are rejected before the region lookup, so runWithStore always gets non-null
        // params.
        if (params == null) {
            throw IllegalArgumentException("Invalid params")
        }

        // The region lookup runs in the passed scope and is awaited before runWithStore. A null
        // region stops here.
        val region = currentRegionUseCase.asyncInvoke(scope).await()
            ?: throw IllegalArgumentException("Region is not selected")

        // If TResult is nullable and runWithStore returns null, the same "Region is not selected"
        // exception is thrown, so callers cannot tell this case from a missing region.
        return runWithStore(scope, region, params)
            ?: throw IllegalArgumentException("Region is not selected")
    }

    abstract suspend fun runWithStore(
        scope: CoroutineScope,
        region: Region,
        params: TParams
    ): TResult
}
