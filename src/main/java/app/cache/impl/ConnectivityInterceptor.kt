/*
 * Rewrites each outgoing OkHttp request so that, when the device reports no active network, it
 * must be served from the HTTP cache. With a network, the request passes through unchanged.
 */
package app.cache.impl

import android.content.Context
import android.net.ConnectivityManager
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class ConnectivityInterceptor constructor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = (chain as RealInterceptorChain).request()

        // Without a network, answer from the cache only
        if (!context.hasNetwork) {
            // FORCE_CACHE sets only-if-cached with an unlimited max-stale, so any stored response
            // is accepted however old. With nothing stored, OkHttp answers 504 without trying the
            // network.
            request = request.newBuilder()
                .cacheControl(CacheControl.FORCE_CACHE)
                .build()
        }

        return chain.proceed(request)
    }

    /**
     * A null activeNetworkInfo yields false, and a network that is still connecting counts as
     * available, so requests then go out normally.
     */
    private val Context.hasNetwork: Boolean
        get() = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo?.isConnectedOrConnecting == true
}
