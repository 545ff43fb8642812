package app.cache.dao;

/**
 * Declares no members; CompareDaoImpl implements it and exposes its statements.
 */
public interface CompareDao
{
}
