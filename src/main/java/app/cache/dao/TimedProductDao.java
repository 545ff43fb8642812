package app.cache.dao;

/**
 * Declares no members; recently viewed reads and writes go through AppDatabase fields.
 */
public interface TimedProductDao
{
}
