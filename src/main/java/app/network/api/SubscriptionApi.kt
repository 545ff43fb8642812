package app.network.api;

import app.checkout.model.CartMaterialList;
import kotlinx.coroutines.flow.Flow;

/**
 * Every subscription is a CartMaterialItem. Update has single and batch forms, while add and
 * remove take one item at a time.
 */
interface SubscriptionApi {

    suspend fun saveMaterialItemListToLocalCart(items: List<CartMaterialList.CartMaterialItem>?)

    suspend fun removeMaterialItemFromLocalCart(item: CartMaterialList.CartMaterialItem)

    /**
     * This does not suspend; one subscription's changes arrive through the Flow.
     */
    fun observeProductFromLocalCart(materialNumber: String): Flow<CartMaterialList.CartMaterialItem?>

    suspend fun retrieveProductFromLocalCart(materialNumber: String?): CartMaterialList.CartMaterialItem?

    suspend fun updateMaterialItemInLocalCart(item: CartMaterialList.CartMaterialItem)

    suspend fun saveMaterialItemToLocalCart(item: CartMaterialList.CartMaterialItem)

    suspend fun clearLocalCart()

    /**
     * Counts arrive as boxed Integers through the Flow.
     */
    fun observeNotificationCount(): Flow<Int>
}

