/*
 * Asks the cart backend to move the cart to a new region, using the anonymous cart id the base
 * operation supplies. A guest without a stored cart is skipped, and a 404 from the backend is not
 * treated as a failure.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import app.cart.usecase.ChangeRegionUseCase
import app.cart.usecase.GetCartUseCase
import app.config.access.AuthChecker
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.exceptions.ServiceException
import ru.pelvelor.eldo.domain.model.region.Region
import ru.pelvelor.eldo.domain.usecase.common.BaseCartRelatedOperation

class ChangeCartRegionOperation(retrieveAnonymousCartIdFromStorageUseCase: GetCartUseCase,
                                private val changeCartRegionUseCase: ChangeRegionUseCase,
                                private val authInteractor: AuthChecker)
	: BaseCartRelatedOperation<Unit, Region>(retrieveAnonymousCartIdFromStorageUseCase) {

	override suspend fun runWithAnonymousCartId(scope: CoroutineScope, anonymousCartId: String?, params: Region?) {
		// A guest with no anonymous cart id has no cart to update, so this returns before params
		// are even checked.
		if (authInteractor.isAuthorized().not() && anonymousCartId == null) {
			return
		}
		params ?: throw IllegalArgumentException("Invalid params")

		// await suspends until the request ends; exception types other than ServiceException pass
		// through unchanged.
		try {
			changeCartRegionUseCase.execute(scope,
				ChangeRegionUseCase.ChangeRegionQuery(anonymousCartId, params)).await()
		} catch (exception: ServiceException) {
			// A 404 response is ignored
			if (exception.httpCode != 404) {
				throw exception
			}
		}
	}
}
