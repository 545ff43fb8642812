package app.cache.dao;

import app.search.entity.SearchQueryEntity
import kotlinx.coroutines.flow.Flow

/**
 * Search history; SearchQueryDaoImpl implements it and exposes its statements.
 */
interface SearchQueryDao {
    suspend fun insertSearchQuery(entity: SearchQueryEntity)

    fun querySearchQueries(): Flow<List<SearchQueryEntity>>

    /** Returns the number of deleted rows. */
    suspend fun clearSearchQueries(): Int
}
