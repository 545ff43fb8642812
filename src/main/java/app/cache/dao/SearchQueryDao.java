package app.cache.dao;

/**
 * Declares no members; SearchQueryDaoImpl implements it and exposes its statements.
 */
public interface SearchQueryDao
{
}
