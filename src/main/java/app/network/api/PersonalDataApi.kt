package app.network.api;

import java.io.IOException;

import app.cyvilia.CyviLiaInfo;

/**
 * Both calls declare IOException, so Java callers must catch or rethrow it.
 */
interface PersonalDataApi {

    @Throws(IOException::class)
    suspend fun requestPersonalDataRemoval(info: CyviLiaInfo)

    @Throws(IOException::class)
    suspend fun hasPendingDeletion(): Boolean
}

