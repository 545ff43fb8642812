package app.cache.dao;

/**
 * Declares no members; CartDaoImpl implements it and exposes its statements as public fields.
 */
public interface CartDao
{
}
