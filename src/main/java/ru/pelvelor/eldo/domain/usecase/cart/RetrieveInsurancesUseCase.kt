/*
 * Asks the cart API for insurance offers for each product id and price pair, and keeps only the
 * products that have at least one insurance.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import app.network.api.CartApi
import ru.pelvelor.eldo.domain.model.cart.ProductInsurances
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase

class RetrieveInsurancesUseCase(
        private val cartRepository: CartApi
) : BaseDeferredUseCase<List<ProductInsurances>, List<RetrieveInsurancesUseCase.RetrieveInsurancesQuery>>() {

    override suspend fun run(params: List<RetrieveInsurancesQuery>?): List<ProductInsurances> {
        // A null query list fails with IllegalArgumentException, while an empty list is still sent
        // to the API.
        requireNotNull(params) { "Invalid params" }
        return cartRepository.retrieveInsurances(params)
                .filter { it.insurances.isNotEmpty() }
    }

    data class RetrieveInsurancesQuery(val productId: String, val price: Double)
}
