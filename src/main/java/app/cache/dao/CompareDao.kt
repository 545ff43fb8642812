package app.cache.dao;

import app.compare.entity.CompareCategoryEntity
import app.compare.entity.CompareItemEntity
import kotlinx.coroutines.flow.Flow

/**
 * Products picked for comparison; CompareDaoImpl implements it and exposes its statements.
 */
interface CompareDao {
    suspend fun getCompareItems(categoryId: Long?): List<CompareItemEntity>

    /** One row per category with the number of its products. */
    fun observeCompareItems(): Flow<List<CompareCategoryEntity>>

    fun observeCompareItem(productId: Long): Flow<CompareItemEntity?>

    suspend fun insertCompareItem(entity: CompareItemEntity)

    suspend fun clearCompareList()

    suspend fun deleteCompareByProductId(productIds: List<Long>)
}
