package app.cache.dao;

import app.region.entity.RegionEntity
import kotlinx.coroutines.flow.Flow

/**
 * RegionDaoImpl implements it and exposes its insertion adapter.
 */
interface RegionDao {
    suspend fun insertRegion(entity: RegionEntity)

    suspend fun getRegions(): List<RegionEntity>

    fun observeRegions(): Flow<List<RegionEntity>>
}
