package ru.pelvelor.eldo.data.api.calladapter

import j1.a.r
import retrofit2.Call

class BodyCallAdapterAdaptHandler<T>(
        val job: r,
        val call: Call<T>
): (Throwable?) -> Unit {
    override fun invoke(ex: Throwable?) {
        // Any other completion leaves the call running, and ex is ignored.
        if (job.isCancelled) {
            call.cancel()
        }
    }
}
