/*
 * Reports whether a product, given by its Long id, is a favorite by asking local storage only; a
 * null id throws IllegalArgumentException before any lookup.
 */
package ru.pelvelor.eldo.domain.usecase.favorites

import app.network.api.FavoritesApi
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase

class GetProductFavoriteStateUseCase(
    private val favoritesLocalRepository: FavoritesApi
) : BaseDeferredUseCase<Boolean, Long>() {

    override suspend fun run(params: Long?): Boolean {
        params ?: throw IllegalArgumentException("Invalid params")
        return favoritesLocalRepository.getProductFavoriteState(params)
    }
}
