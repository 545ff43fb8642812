package app.cache.dao;

import app.cart.entity.CartEntity
import kotlinx.coroutines.flow.Flow

/**
 * Local cart rows, one per material number. CartDaoImpl implements it and exposes its statements
 * as public fields.
 */
interface CartDao {
    suspend fun get(materialNumber: String?): CartEntity?

    fun observe(materialNumber: String?): Flow<CartEntity?>

    /** Sum of the counts of all rows, 0 for an empty cart. */
    fun observeCartCount(): Flow<Int>

    suspend fun add(entity: CartEntity)

    suspend fun addAll(entities: List<CartEntity>)

    suspend fun update(entity: CartEntity)

    suspend fun remove(entity: CartEntity)

    suspend fun clear()
}
