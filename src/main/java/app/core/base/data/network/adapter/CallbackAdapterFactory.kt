package app.core.base.data.network.adapter

import app.network.callback.ApiCallback
import app.network.callback.ContinuationCallback
import com.google.gson.Gson
import io.reactivex.Single
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets the Retrofit interfaces return Deferred<T> or Single<T>. The call is enqueued at once for a
 * Deferred and on each subscription for a Single; cancelling the Deferred or disposing the Single
 * cancels the call. A body T is delivered through ApiCallback, which maps failures to
 * NetworkException or ServiceException with the given Gson; a Deferred<Response<T>> gets every
 * response as it is, through ContinuationCallback.
 */
class CallbackAdapterFactory(private val gson: Gson) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val rawType = getRawType(returnType)
        if (rawType != Deferred::class.java && rawType != Single::class.java) return null
        check(returnType is ParameterizedType) { "${rawType.simpleName} return type must be parameterized" }
        val innerType = getParameterUpperBound(0, returnType)
        if (rawType == Deferred::class.java && getRawType(innerType) == Response::class.java) {
            check(innerType is ParameterizedType) { "Response must be parameterized" }
            return ResponseAdapter(getParameterUpperBound(0, innerType))
        }
        return ApiCallAdapter(gson, innerType, rawType == Single::class.java)
    }

    class ApiCallAdapter(
        @JvmField val gson: Gson,
        private val responseType: Type,
        private val single: Boolean
    ) : CallAdapter<Any, Any> {

        override fun responseType(): Type = responseType

        @OptIn(ExperimentalCoroutinesApi::class)
        override fun adapt(call: Call<Any>): Any {
            if (!single) return enqueue(call)
            return Single.create<Any> { emitter ->
                val deferred = enqueue(call.clone())
                emitter.setCancellable { deferred.cancel() }
                deferred.invokeOnCompletion { cause ->
                    if (cause == null) emitter.onSuccess(deferred.getCompleted()) else emitter.tryOnError(cause)
                }
            }
        }

        private fun enqueue(call: Call<Any>): CompletableDeferred<Any> {
            val deferred = CompletableDeferred<Any>()
            deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
            call.enqueue(ApiCallback(this, deferred))
            return deferred
        }
    }

    private class ResponseAdapter(private val responseType: Type) : CallAdapter<Any, Deferred<Response<Any>>> {

        override fun responseType(): Type = responseType

        override fun adapt(call: Call<Any>): Deferred<Response<Any>> {
            val deferred = CompletableDeferred<Response<Any>>()
            deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
            call.enqueue(ContinuationCallback(deferred))
            return deferred
        }
    }
}
