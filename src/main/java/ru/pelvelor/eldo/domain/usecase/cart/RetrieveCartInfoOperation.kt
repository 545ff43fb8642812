/*
 * Builds the cart screen's data as a stream of partial results. It loads the cart first, then
 * fetches the user's bonus account and pickup-store details concurrently and emits them together
 * with the cart. Next it requests insurances, services and accessories for the cart's products and
 * emits each in turn, ending with a Completed marker. A ServiceException while loading the cart
 * becomes UnableToLoadCart, and a failed optional lookup becomes null or an empty list. Any
 * failure in the flow emits Completed with error set before it is rethrown.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import app.config.access.RemoteConfigReader
import app.product.ProductAccessories
import app.product.ProductServices
import app.user.account.UserBonusAccount
import app.usecase.flow.FlowUseCase
import app.cart.usecase.CartInfo
import app.product.accessories.ProductAccessoriesOperation
import app.usecase.productservices.ProductServicesOperation
import app.usecase.user.GetAuthorizedUserUseCase
import app.client.core.mapping.isInternal
import app.common.core.mapping.getProductIdOrNull
import ru.pelvelor.eldo.extensions.asyncInvoke
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import ru.pelvelor.eldo.domain.exceptions.ServiceException
import ru.pelvelor.eldo.domain.exceptions.cart.UnableToLoadCart
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.domain.model.cart.Cart.Promotion.PromoStatus.ENABLE
import ru.pelvelor.eldo.domain.model.cart.Cart.Promotion.PromoType.BONUS
import ru.pelvelor.eldo.domain.model.cart.DetailedCartPosition
import ru.pelvelor.eldo.domain.model.cart.ProductInsurances
import ru.pelvelor.eldo.domain.model.region.ShopDetails
import ru.pelvelor.eldo.domain.usecase.region.RetrieveStoreDetailsOperation

/**
 * Results arrive in a fixed order: CartRetrieved, then either insurances, services and accessories
 * or only accessories, then Completed.
 */
class RetrieveCartInfoOperation constructor(
    private val retrieveCartOperation: RetrieveCartOperation,
    private val retrieveUserBonusAccountUseCase: GetAuthorizedUserUseCase,
    private val retrieveStoreDetailsOperation: RetrieveStoreDetailsOperation,
    private val retrieveInsurancesUseCase: RetrieveInsurancesUseCase,
    private val retrieveProductServicesOperation: ProductServicesOperation,
    private val retrieveProductAccessoriesOperation: ProductAccessoriesOperation,
    remoteConfigInteractor: RemoteConfigReader
) : FlowUseCase<RetrieveCartInfoOperation.Result, RetrieveCartInfoOperation.Params?>() {

    /**
     * prevCartInfo supplies earlier detailed positions and a cached store. cartCalculate is passed
     * unchanged to RetrieveCartOperation.
     */
    data class Params(val prevCartInfo: CartInfo?, val cartCalculate: Boolean)

    sealed class Result {
        data class CartRetrieved(val cartInfo: CartInfo) : Result()
        data class InsurancesRetrieved(val insurances: List<ProductInsurances>) : Result()
        data class ServicesRetrieved(val services: List<ProductServices>) : Result()
        data class AccessoriesRetrieved(val accessories: List<ProductAccessories>) : Result()
        /**
         * On success prevCart is the cart from params. The error path emits it with prevCart null.
         */
        data class Completed(
            val error: Boolean = false,
            val prevCart: Cart? = null
        ) : Result()
    }

    /**
     * Both limits are read from remote config on first use, once per instance. A cart with no
     * positions never reads them.
     */
    private val cartAccessoriesLimit by lazy {
        remoteConfigInteractor.getLongValue("cart_limit_accessories").toInt()
    }
    private val cartServicesLimit by lazy {
        remoteConfigInteractor.getLongValue("cart_limit_services").toInt()
    }

    /**
     * Returns an already completed deferred when the cached store's shopCode equals the selected
     * handover object. For example, cached "A" and handover "A" send no request. Otherwise a
     * lookup starts only for PICKUP handover, and null means there is no store to show.
     */
    private fun fetchStoreDetails(
        scope: CoroutineScope,
        cart: Cart,
        details: ShopDetails?
    ): Deferred<List<ShopDetails>?>? {
        //Check if we already have storeDetails in memory-cache
        details?.let {
            if (details.shopCode != null && details.shopCode == cart.properties.selectedObject?.handoverObject) {
                return CompletableDeferred(listOf(details))
            }
        }
        return cart.properties.selectedObject
            ?.let {
                if (it.handoverType == Cart.HandoverType.PICKUP)
                    it.handoverObject
                else null
            }
            ?.let { handoverObject ->
                retrieveStoreDetailsOperation.execute(
                    scope,
                    RetrieveStoreDetailsOperation.RetrieveStoreDetailsQuery(
                        listOf(handoverObject),
                        false
                    )
                )
            }
    }

    /**
     * requireNotNull runs when the flow is created, before collection, so null params throw
     * immediately rather than emitting Completed(error).
     */
    override fun createFlow(coroutineScope: CoroutineScope, params: Params?): Flow<Result> {
        requireNotNull(params) { "Invalid params" }

        return flow {
            val prevCart: Cart? = params.prevCartInfo?.cart

            // The request starts in the passed scope, not the collector's, and reuses the previous
            // detailed positions when present.
            val cartDeferred = retrieveCartOperation.execute(
                coroutineScope,
                RetrieveCartOperation.Params(
                    params.cartCalculate,
                    params.prevCartInfo?.detailedPositions
                )
            )

            val positions: List<DetailedCartPosition> = try {
                val (cart: Cart, positions: List<DetailedCartPosition>) = cartDeferred.await()

                val promoBonus = cart.promotions.find { it.promoType == BONUS }

                // The account is fetched only when there is no BONUS promotion or it is not
                // ENABLE. With an enabled bonus promo, bonusAccount stays null.
                val retrieveUserBonusAccDeferred = if (promoBonus?.promoStatus != ENABLE)
                    retrieveUserBonusAccountUseCase.asyncInvoke(coroutineScope)
                else null

                // Both lookups are started before either is awaited, so they run concurrently.
                val storeDetailsDeferred = fetchStoreDetails(
                    coroutineScope,
                    cart,
                    params.prevCartInfo?.selectedStore
                )

                // Failures of the optional lookups leave the value empty
                val bonusAccount: UserBonusAccount? = try {
                    retrieveUserBonusAccDeferred?.await()
                } catch (e: Throwable) {
                    null
                }
                val storeDetailsList = try {
                    storeDetailsDeferred?.await()
                } catch (e: Throwable) {
                    null
                }
                val storeDetails = storeDetailsList?.firstOrNull()

                emit(Result.CartRetrieved(CartInfo(cart, positions, bonusAccount, storeDetails)))
                positions
            } catch (ex: ServiceException) {
                // Only a ServiceException from the cart stage is converted. It keeps
                // ex.isInternal, and the flow stops before any product lookups.
                throw UnableToLoadCart(ex.isInternal)
            }

            // Only positions that are available and have no linked positions are insured.
            val available = positions.filter {
                it.availability.isAvailable() && it.cartPosition.linkedPositions.isNullOrEmpty()
            }

            // An empty cart skips every product lookup and emits just an empty accessories list
            // before Completed.
            if (positions.isNotEmpty()) {

                val insurancesPairsList = available.mapNotNull {
                    // The promo price wins over the regular one, so promo 900 and regular 1000
                    // give 900.0. Positions without a price get no insurance query.
                    it.cartPosition.price?.let { p -> p.promoValue ?: p.regularValue }?.let { price ->
                        Pair(
                            it.cartPosition.materialNumber,
                            price.toDouble()
                        )
                    }
                }

                // When no available position has a price, no request is made and an empty
                // insurance list is emitted.
                val insurancesDeferred = if (insurancesPairsList.isNotEmpty()) {
                    retrieveInsurancesUseCase.execute(
                        coroutineScope,
                        insurancesPairsList.map {
                            RetrieveInsurancesUseCase.RetrieveInsurancesQuery(
                                it.first,
                                it.second
                            )
                        }
                    )
                } else null

                // Services and accessories use all positions, unlike insurances. Positions without
                // a product id are dropped.
                val productIds = positions.mapNotNull { it.getProductIdOrNull() }

                val servicesDeferred = retrieveProductServicesOperation.execute(
                    coroutineScope,
                    ProductServicesOperation.Params(productIds, cartServicesLimit)
                )

                val accessoriesDeferred = retrieveProductAccessoriesOperation.execute(
                    coroutineScope,
                    ProductAccessoriesOperation.AccessoriesParams(productIds, cartAccessoriesLimit)
                )

                // Each result is awaited in this order. A failed request emits an empty list
                // instead of stopping the flow, so the later emissions still happen.
                emit(
                    Result.InsurancesRetrieved(
                        (try {
                            insurancesDeferred?.await()
                        } catch (e: Throwable) {
                            null
                        }) ?: emptyList()
                    )
                )
                emit(
                    Result.ServicesRetrieved(
                        (try {
                            servicesDeferred.await()
                        } catch (e: Throwable) {
                            null
                        }) ?: emptyList()
                    )
                )
                emit(
                    Result.AccessoriesRetrieved(
                        (try {
                            accessoriesDeferred.await()
                        } catch (e: Throwable) {
                            null
                        }) ?: emptyList()
                    )
                )
            } else {
                emit(Result.AccessoriesRetrieved(emptyList()))
            }

            // Signals that every partial result for this load has been emitted.
            emit(Result.Completed(prevCart = prevCart))
        }.catch {
            // The error marker is emitted before rethrowing, so collectors can end their loading
            // state and still receive the exception.
            emit(Result.Completed(error = true))
            throw it
        }
    }
}
