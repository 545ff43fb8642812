package app.network.api;

/**
 * Cache reads are synchronous; only clearCache suspends.
 */
interface KeyValueApi {
    fun getCachedValue(value: String): String?
    fun getCachedId(id: String): Long
    suspend fun clearCache()
}
