/*
 * Switches the current region in two ordered steps. The cart is moved to the new region first, and
 * only after that finishes are the region and city saved through UpdateCurrentRegionUseCase.
 */
package ru.pelvelor.eldo.domain.usecase.region

import ru.pelvelor.eldo.extensions.asyncInvoke
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.model.region.Region
import ru.pelvelor.eldo.domain.usecase.base.operation.BaseDeferredOperation
import ru.pelvelor.eldo.domain.usecase.cart.ChangeCartRegionOperation

class UpdateCurrentRegionOperation(
        private val updateCurrentRegionUseCase: UpdateCurrentRegionUseCase,
        private val changeCartRegionOperation: ChangeCartRegionOperation
) : BaseDeferredOperation<Unit, UpdateCurrentRegionUseCase.Params>() {
    override suspend fun run(scope: CoroutineScope, params: UpdateCurrentRegionUseCase.Params?) {

        // Null params fail at once with IllegalArgumentException, before any call is made.
        params ?: throw IllegalArgumentException("Invalid params")

        params.region.apply {
            // Awaiting here means a failed cart change throws before the stored region is updated.
            changeCartRegionOperation.asyncInvoke(scope, this).await()
        }

        updateCurrentRegionUseCase.asyncInvoke(scope, params).await()
    }
}
