/*
 * Base class for OkHttp client builders. It pulls its interceptors and Remote Config from Koin,
 * and its builder method returns an unbuilt Builder that subclasses can extend before calling
 * build(). Requests pass through the interceptors in the order they are added, and responses come
 * back in reverse. Because HTTP logging is added last, it sees each request as the earlier
 * interceptors left it.
 */
package ru.pelvelor.eldo.common

import app.auth.authenticator.TokenAuthenticator
import app.interceptor.AppInfoInterceptor
import app.interceptor.AuthInterceptor
import app.interceptor.BaseUrlInterceptor
import app.interceptor.CookieInterceptor
import app.cache.impl.CacheInterceptor
import app.cache.impl.ConnectivityInterceptor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as g
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber
import java.util.concurrent.TimeUnit

abstract class BaseOkHttpClientBuilder : KoinComponent {

  /**
   * Each field is resolved through inject() on first access, in practice inside newClientBuilder,
   * so Koin must already be started by then.
   */
  private val remoteConfig: g by inject()
  private val headerInterceptor: BaseUrlInterceptor by inject()
  private val authInterceptor: AppInfoInterceptor by inject()
  private val cacheInterceptor: ConnectivityInterceptor by inject()
  private val retryInterceptor: CacheInterceptor by inject()
  private val errorInterceptor: AuthInterceptor by inject()
  val tokenAuthenticator: TokenAuthenticator by inject()
  private val networkInterceptor: CookieInterceptor by inject()

  open fun newClientBuilder(): OkHttpClient.Builder {
    val loggingInterceptor = HttpLoggingInterceptor(TimberLogger)
    loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
    // The value is in seconds and is applied to connect, read and write alike. If the key has no
    // value, Remote Config returns 0, which OkHttp treats as no timeout.
    val requestTimeout = remoteConfig.getLong("request_timeout")
    return OkHttpClient.Builder().apply {
      addInterceptor(headerInterceptor)
      addInterceptor(errorInterceptor)
      addInterceptor(authInterceptor)
      addInterceptor(cacheInterceptor)
      addInterceptor(retryInterceptor)
      addInterceptor(networkInterceptor)
      addInterceptor(loggingInterceptor)
      connectTimeout(requestTimeout, TimeUnit.SECONDS)
      readTimeout(requestTimeout, TimeUnit.SECONDS)
      writeTimeout(requestTimeout, TimeUnit.SECONDS)
    }
  }

  /**
   * Routes every OkHttp log line to Timber debug, and at BODY level that includes full request and
   * response bodies.
   */
  private object TimberLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
      Timber.d(message)
    }
  }
}
