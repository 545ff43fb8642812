package ru.pelvelor.eldo.data.repository

import app.analytics.bridge.ServiceBase
import app.cart.entity.CartEntity
import app.checkout.model.CartMaterialList
import app.checkout.model.CartMaterialList.CartMaterialItem
import app.network.api.SubscriptionApi
import app.network.api.SubscriptionApi as LocalCartApi
import app.mapping.toCartEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.pelvelor.eldo.data.db.EldoAppDB

/**
 * Work with local cart entity from database by [CartMaterialList.CartMaterialItem]
 */
class LocalCartRepository(private val eldoAppDB: EldoAppDB) : ServiceBase(), LocalCartApi {

    /**
     * Get actual state of cart to work with it outside
     */
    override suspend fun retrieveProductFromLocalCart(materialNumber: String?): CartMaterialList.CartMaterialItem? {
        // A null materialNumber is passed to the DAO as is. A missing row gives null, and only
        // materialNumber and count are copied into the item.
        return eldoAppDB.cartDao.get(materialNumber)?.run { CartMaterialItem(this.materialNumber, count) }
    }

    /**
     * Get actual state of notification count in cart
     */
    override fun observeNotificationCount(): Flow<Int> = eldoAppDB.cartDao.observeCartCount()

    /**
     * Put [item] in cart database
     */
    override suspend fun saveMaterialItemToLocalCart(item: CartMaterialItem) {
        eldoAppDB.cartDao.add(item.toCartEntry())
    }

    /**
     * Put collection of [items] in cart database
     */
    override suspend fun saveMaterialItemListToLocalCart(items: List<CartMaterialItem>?) {
        // A null list returns before addAll is called. An empty list still reaches addAll.
        eldoAppDB.cartDao.addAll(items?.map { it.toCartEntry() } ?: return)
    }

    /**
     * Update item on database of cart with the actual [item] state
     */
    override suspend fun updateMaterialItemInLocalCart(item: CartMaterialItem) {
        // The entry is built from the item again, so the stored row takes exactly the fields
        // toCartEntry maps.
        eldoAppDB.cartDao.update(item.toCartEntry())
    }

    /**
     * Remove item from database of cart with the actual [item] state
     */
    override suspend fun removeMaterialItemFromLocalCart(item: CartMaterialItem) {
        eldoAppDB.cartDao.remove(item.toCartEntry())
    }

    /**
     * Clear full database of cart
     */
    override suspend fun clearLocalCart() {
        eldoAppDB.cartDao.clear()
    }

    /**
     * Listen cart real state in database
     */
    override fun observeProductFromLocalCart(materialNumber: String): Flow<CartMaterialItem?> =
            CartItemFlow(eldoAppDB.cartDao.observe(materialNumber))

    /**
     * Map flow to support nullance information by [CartMaterialItem]
     */
    private class CartItemFlow(private val upstream: Flow<CartEntity?>): Flow<CartMaterialItem?> {

        /**
         * Mapping emit function to properly transform outer data
         */
        override suspend fun collect(collector: FlowCollector<CartMaterialItem?>) =
                upstream.collect(CartItemCollector(collector))

        /**
         * Mapping collect function to properly transform outer data
         */
        private class CartItemCollector(private val collector: FlowCollector<CartMaterialItem?>) :
                FlowCollector<CartEntity?> {

            /**
             * Generate [CartMaterialItem] if value is not null and emit it inside collector
             */
            override suspend fun emit(value: CartEntity?) {
                // A null entity becomes a null item instead of being skipped, so observers see the
                // product leave the cart.
                val item = value?.run { CartMaterialItem(materialNumber, count) }
                // Every upstream value is forwarded one-to-one, in order, to the downstream
                // collector.
                collector.emit(item)
            }
        }
    }
}
