/*
 * Loads the cart and turns its positions into one detailed entry per material number, with product
 * details, availability flags, item counts and summed prices, then writes the resulting material
 * list to the local cart. Product details from earlier results in the params are reused for
 * materials still in the cart, and the rest are requested by product id; a failed request is
 * ignored. onError clears the local material list when the cart is not found and always rethrows.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import app.config.access.AuthChecker
import app.checkout.model.CartMaterialList
import app.cart.usecase.GetCartUseCase
import app.cart.usecase.RetrieveCartUseCase
import app.product.details.ProductDetailsOperation
import ru.pelvelor.eldo.extensions.asyncInvoke
import app.common.core.mapping.getActualPrice
import app.common.core.mapping.isLaterDelivery
import app.common.core.mapping.isPartiallyAvailable
import app.common.core.mapping.isProductNotAvailable
import app.common.core.mapping.isProductOver
import app.common.core.mapping.isProductValid
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.exceptions.cart.CartNotFound
import ru.pelvelor.eldo.domain.exceptions.cart.UnauthorizedCartIsAbsent
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.domain.model.cart.DetailedCartPosition
import ru.pelvelor.eldo.domain.model.product.ProductDetails
import ru.pelvelor.eldo.domain.usecase.common.BaseCartRelatedOperation

/**
 * retrieveProductDetailsOperationProvider is called once per product to load, so each detail
 * request gets the operation that call returns; the anonymous cart id use case is handed only to
 * the base class.
 */
class RetrieveCartOperation(
    retrieveAnonymousCartIdFromStorageUseCase: GetCartUseCase,
    private val authInteractor: AuthChecker,
    private val retrieveCartUseCase: RetrieveCartUseCase,
    private val saveMaterialListToLocalCartOperation: PutMaterialItemsListToLocalCartOperation,
    private val clearLocalCartMaterialListUseCase: ClearLocalCartMaterialListUseCase,
    private val retrieveProductDetailsOperationProvider: () -> ProductDetailsOperation
) : BaseCartRelatedOperation<Pair<Cart, List<DetailedCartPosition>>, RetrieveCartOperation.Params>
    (retrieveAnonymousCartIdFromStorageUseCase) {

    /**
     * The clear is awaited before rethrowing, so the local material list is emptied before the
     * CartNotFound error leaves this method; any other error is rethrown unchanged.
     */
    override suspend fun onError(scope: CoroutineScope, error: Throwable, params: Params?): Nothing {
        if (error is CartNotFound) {
            clearLocalCartMaterialListUseCase.asyncInvoke(scope).await()
        }
        throw error
    }

    override suspend fun runWithAnonymousCartId(
        scope: CoroutineScope,
        anonymousCartId: String?,
        params: Params?
    ): Pair<Cart, List<DetailedCartPosition>> {
        if (params == null) throw IllegalArgumentException("Invalid params")
        // With no anonymous cart id, only an authorized user may go on to request the cart.
        if (anonymousCartId == null && !authInteractor.isAuthorized) {
            throw UnauthorizedCartIsAbsent
        }
        // The anonymous id may be null here for an authorized user; cartCalculate is passed to the
        // query as is.
        val cart = retrieveCartUseCase.execute(
            scope,
            RetrieveCartUseCase.RetrieveCartQuery(
                anonymousCartId,
                params.cartCalculate
            )
        ).await()

        // Keeps cached details only for materials still in the cart and drops entries without
        // details; the list stays mutable because newly loaded details are appended to it below.
        val productDetailsById = params.loadedDetailedPositions
            ?.filter { detailedPosition ->
                cart.positions.firstOrNull { it.materialNumber == detailedPosition.cartPosition.materialNumber } != null
            }
            ?.mapNotNull { it.productDetails }
            ?.toMutableList()
            ?: mutableListOf()

        // Materials still lacking details, found by comparing material numbers with product ids as
        // strings: cart {"10","20","30"} with cached id 10 leaves {"20","30"}.
        val productsToLoadDetails = cart.positions.map { it.materialNumber }.toSet() - productDetailsById.map { it.productId.toString() }.toSet()
        // Material numbers that are not valid Long values are skipped, so their positions end up
        // with null productDetails; every request is created before the first await.
        val deferredProductDetailsList = productsToLoadDetails
            .mapNotNull { it.toLongOrNull() }
            .map { productId -> retrieveProductDetailsOperationProvider()
                .execute(scope, ProductDetailsOperation.DetailsParams(productId)) }
        deferredProductDetailsList.forEach {
            try {
                // A failed load leaves that material without details rather than failing the whole
                // cart.
                productDetailsById.add(it.await())
            } catch (error: Throwable) {
                // попытка загрузить детали продукта завершилась неудачей
            }
        }
        // Each raw position first becomes one entry with itemsCount 1 and availableCount 1 only if
        // valid; entries are then grouped by material number and merged, where availability flags
        // combine with AND, validation flags with OR, and counts and actualPrice are summed.
        val detailedCartPositions = cart.positions
            .map { position ->
                val productDetails = productDetailsById.firstOrNull { productDetails ->
                    productDetails.productId.toString() == position.materialNumber
                }
                val price = position.price
                // actualPrice falls back to 0.0 when the position has no price;
                // isNoMoreItemsAvailable is true only when maxLimit exists and contains this
                // material; isProductPartlyNotAvailable needs the position to be unavailable or
                // over and the cart not partially available.
                DetailedCartPosition(
                    cartPosition = position,
                    productDetails = productDetails,
                    price = price,
                    actualPrice = price?.getActualPrice() ?: 0.0,
                    availability = DetailedCartPosition.Availability(
                        isProductNotAvailable = position.isProductNotAvailable(cart),
                        isProductOver = position.isProductOver(),
                        isProductLaterAvailable = position.isLaterDelivery(cart),
                        isNoMoreItemsAvailable = cart.properties.maxLimit?.contains(position.materialNumber) == true
                    ),
                    amount = DetailedCartPosition.Amount(
                        itemsCount = 1,
                        //TODO: how to calculate correctly if position partly available
                        availableCount = if (position.isProductValid(cart)) 1 else 0
                    ),
                    validations = DetailedCartPosition.Validations(
                        isProductPartlyNotAvailable = (position.isProductNotAvailable(cart)
                                || position.isProductOver())
                                && !cart.isPartiallyAvailable,
                        isProductPartAvailableLater = position.isLaterDelivery(cart)
                    ),
                    linkedPositions = position.linkedPositions?.map { linkedPosition ->
                        DetailedCartPosition.LinkedPosition(
                            position = linkedPosition,
                            amount = 1
                        )
                    } ?: emptyList()
                )
            }
            .groupBy { it.cartPosition.materialNumber }
            .values
            .filter { it.isNotEmpty() }
            .map { positionsByMaterialNumber ->
                val position = positionsByMaterialNumber.reduce { current, next ->
                    current.copy(
                        // если хотя бы одна доступна, весь продукт доступен
                        availability = DetailedCartPosition.Availability(
                            isProductNotAvailable = current.availability.isProductNotAvailable
                                    && next.availability.isProductNotAvailable,
                            //если хотя бы один не Over, весь продукт не over
                            isProductOver = current.availability.isProductOver
                                    && next.availability.isProductOver,
                            //если хотя бы один дотупен сейчас, весь продукт доступен сейчас
                            isProductLaterAvailable = current.availability.isProductLaterAvailable
                                    && next.availability.isProductLaterAvailable,
                            //если у всех позиций ограничение max, значит продукт не доступен
                            isNoMoreItemsAvailable = current.availability.isNoMoreItemsAvailable
                                    && next.availability.isNoMoreItemsAvailable
                        ),
                        amount = DetailedCartPosition.Amount(
                            itemsCount = current.amount.itemsCount + next.amount.itemsCount,
                            availableCount = current.amount.availableCount + next.amount.availableCount
                        ),
                        price = current.price?.let { currentPrice ->
                            next.price?.let { nextPrice ->
                                Cart.Position.Price(
                                    regularValue = currentPrice.regularValue + nextPrice.regularValue,
                                    pricePromoId = currentPrice.pricePromoId,
                                    expiredPeriod = currentPrice.expiredPeriod,
                                    promoValue = currentPrice.promoValue
                                        ?.let {
                                            // Promo values add with a missing side counted as
                                            // nothing: 50 and null give 50, null and null stay
                                            // null. Regular values are summed only when both
                                            // prices exist; if next has no price the current price
                                            // is kept, and if current has none the merged price is
                                            // null.
                                            it + (nextPrice.promoValue ?: 0.0)
                                        }
                                        ?: nextPrice.promoValue
                                )
                            } ?: currentPrice
                        },
                        actualPrice = current.actualPrice + next.actualPrice,
                        validations = current.validations.copy(
                            isProductPartlyNotAvailable = current.validations.isProductPartlyNotAvailable
                                    || next.validations.isProductPartlyNotAvailable,
                            isProductPartAvailableLater = current.validations.isProductPartAvailableLater
                                    || next.validations.isProductPartAvailableLater
                        )
                    )
                }
                // Linked positions of every merged entry are pooled and merged by serviceSku with
                // amounts summed: two positions each linking service S with amount 1 yield one S
                // with amount 2.
                val linkedPositions = positionsByMaterialNumber
                    .flatMap { it.linkedPositions }
                    .groupBy { it.position.serviceSku }
                    .values
                    .filter { it.isNotEmpty() }
                    .map {
                        it.reduce { current, next ->
                            current.copy(
                                amount = current.amount + next.amount
                            )
                        }
                    }
                // The reduce kept only the first entry's linked positions, so they are replaced
                // here by the pooled list.
                position.copy(linkedPositions = linkedPositions)
            }

        // One local item per material with the merged count: three positions of "20" give ("20",
        // 3).
        val localCartMaterialList = detailedCartPositions.map {
            CartMaterialList.CartMaterialItem(it.cartPosition.materialNumber, it.amount.itemsCount)
        }

        // Awaited so the local material list matches the cart before the result is returned.
        saveMaterialListToLocalCartOperation.execute(scope, localCartMaterialList).await()

        return cart to detailedCartPositions
    }

    /**
     * loadedDetailedPositions is an optional set of earlier detailed positions whose product
     * details can be reused; null means every product's details are requested.
     */
    data class Params(
        val cartCalculate: Boolean,
        val loadedDetailedPositions: List<DetailedCartPosition>?
    )
}
