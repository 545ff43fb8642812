/*
 * Registers Koin definitions for the network layer: Retrofit service interfaces and the
 * interceptors and authenticator that process HTTP calls. Every entry is a `factory`, so each
 * injection builds a new instance, and dependencies such as `Retrofit`, `Context` and `AuthStore`
 * are looked up in the Koin graph when resolved. `TokenAuthenticator` links the two modules
 * because it takes `AuthApi` from `apiModule`.
 */
package ru.pelvelor.eldo.di

import android.content.Context
import com.lormero.sdk.MobileSdk
import app.api.AuthApi
import app.api.BrandCategoryApi
import app.api.CartApi
import app.api.CatalogApi
import app.api.CatalogService
import app.api.CompareApi
import app.api.ContentApi
import app.api.RegionService
import app.api.UserService
import app.api.WishListService
import app.auth.authenticator.TokenAuthenticator
import app.auth.model2.AuthStore
import app.cache.impl.CacheInterceptor
import app.cache.impl.ConnectivityInterceptor
import app.core.common.data.network.interceptor.offline.HttpCache
import app.interceptor.AppInfoInterceptor
import app.interceptor.AuthInterceptor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.interceptor.BaseUrlInterceptor
import app.interceptor.CookieInterceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import ru.pelvelor.eldo.domain.usecase.auth.LogoutOperation
import com.google.gson.Gson

val apiModule = module {

    // Each call to `Retrofit.create` returns a new proxy backed by the shared default `Retrofit`
    // definition.
    factory<CatalogApi> { get<Retrofit>().create(CatalogApi::class.java) }
    factory<CatalogService> { get<Retrofit>().create(CatalogService::class.java) }
    factory<BrandCategoryApi> { get<Retrofit>().create(BrandCategoryApi::class.java) }
    factory<RegionService> { get<Retrofit>().create(RegionService::class.java) }
    factory<WishListService> { get<Retrofit>().create(WishListService::class.java) }
    factory<CompareApi> { get<Retrofit>().create(CompareApi::class.java) }
    factory<UserService> { get<Retrofit>().create(UserService::class.java) }
    factory<ContentApi> { get<Retrofit>().create(ContentApi::class.java) }
    factory<CartApi> { get<Retrofit>().create(CartApi::class.java) }
    // Uses the `Retrofit` qualified as "authRetrofit" rather than the default one, and Koin throws
    // at resolution if that qualifier is not defined.
    factory<AuthApi> { get<Retrofit>(named("authRetrofit")).create(AuthApi::class.java) }
}

val interceptorModule = module {

    factory { AppInfoInterceptor(get<Gson>(), get<Context>()) }
    factory { ConnectivityInterceptor(get<Context>()) }
    // 5 MB disk cache in the app's cache directory; the interceptor gets its underlying disk store
    factory { CacheInterceptor(HttpCache(get<Context>().cacheDir, 5 * 1024 * 1024L).diskCache) }
    factory { AuthInterceptor(get<AuthStore>()) }
    factory { CookieInterceptor(get<MobileSdk>()) }
    factory { BaseUrlInterceptor(get<FirebaseRemoteConfig>()) }
    // Receives `AuthStore`, `AuthApi` and `LogoutOperation` from Koin, so injecting it also builds
    // a fresh `AuthApi` proxy.
    factory {
        TokenAuthenticator(
            get<AuthStore>(),
            get<AuthApi>(),
            get<LogoutOperation>()
        )
    }
}
