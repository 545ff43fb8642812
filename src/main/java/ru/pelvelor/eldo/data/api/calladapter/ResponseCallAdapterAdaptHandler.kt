/*
 * Runs when the deferred completes, and only a cancelled deferred leads to cancel on the matching
 * Retrofit call.
 */
package ru.pelvelor.eldo.data.api.calladapter

import kotlinx.coroutines.CompletableDeferred
import retrofit2.Call

class ResponseCallAdapterAdaptHandler<T>(
        val job: CompletableDeferred<T>,
        val call: Call<T>
) : (Throwable?) -> Unit {
    override fun invoke(ex: Throwable?) {
        if (job.isCancelled) {
            call.cancel()
        }
    }
}
