package app.cache.dao;

/**
 * Declares no methods. RecentlyViewedDaoImpl keeps its statements in public fields instead.
 */
public interface RecentlyViewedDao {
}
