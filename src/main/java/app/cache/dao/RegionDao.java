package app.cache.dao;

/**
 * Declares no members; RegionDaoImpl implements it and exposes its insertion adapter.
 */
public interface RegionDao
{
}
