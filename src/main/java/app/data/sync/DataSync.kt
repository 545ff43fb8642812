package app.data.sync;

import app.model.CyviLia;
import java.io.IOException;

/**
 * Suspending operations whose results arrive through the passed continuation.
 */
interface DataSync {

    @Throws(IOException::class)
    suspend fun uploadItem(cyviLia: CyviLia)

    @Throws(IOException::class)
    suspend fun isUploadAllowed(): Boolean

}
