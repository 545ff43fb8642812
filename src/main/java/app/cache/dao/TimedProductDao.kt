package app.cache.dao;

import app.user.entity.UserEntity
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's row; UserDaoImpl implements it.
 */
interface TimedProductDao {
    suspend fun insert(user: UserEntity)

    suspend fun select(): UserEntity?

    fun observeAll(): Flow<UserEntity?>

    /** Returns the number of deleted rows. */
    suspend fun clear(): Int
}
