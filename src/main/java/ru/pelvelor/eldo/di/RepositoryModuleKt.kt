@file:JvmName("RepositoryModuleKt")

package ru.pelvelor.eldo.di

import android.content.Context
import android.content.SharedPreferences
import app.analytics.bridge.FirebaseEventTracker
import app.analytics.bridge.FraudSdkTracker
import app.analytics.bridge.RemoteConfigWrapper
import app.analytics.bridge.CyviLiaSender
import app.analytics.bridge.StoresViewModeWrapper
import app.analytics.firebase.AnalyticsTracker
import app.api.AuthApi
import app.api.BrandCategoryApi
import app.api.CatalogService
import app.api.RegionService
import app.api.UserService
import app.api.WishListService
import app.auth.model2.AuthStore
import app.auth.model2.UserTokenStorage
import app.config.remote.RemoteConfigSource
import app.data.sync.DataSync
import app.network.api.AnalyticsApi
import app.network.api.CartApi
import app.network.api.CatalogApi
import app.network.api.CompareApi
import app.network.api.ContentApi
import app.network.api.FavoritesApi
import app.network.api.FlagApi
import app.network.api.FraudSdkApi
import app.network.api.KeyValueApi
import app.network.api.ListingApi
import app.network.api.LocationApi
import app.network.api.LoginApi
import app.network.api.OnlineStatusApi
import app.network.api.PersonalDataApi
import app.network.api.ProductReviewApi
import app.network.api.ProfileApi
import app.network.api.SettingsApi
import app.network.api.SubscriptionApi
import app.network.api.WishListItemApi
import app.storage.cart.CartIdPreferences
import app.storage.cart.CartIdStore
import app.storage.education.EducationalAnimationPreferences
import app.storage.education.EducationalAnimationStore
import app.storage.map.MapViewModePreferences
import app.storage.map.MapViewModeStore
import ru.pelvelor.eldo.data.db.EldoAppDB
import ru.pelvelor.eldo.data.repository.AuthRepository
import ru.pelvelor.eldo.data.repository.CartRepository
import ru.pelvelor.eldo.data.repository.CatalogRepository
import ru.pelvelor.eldo.data.repository.CategoriesRepository
import ru.pelvelor.eldo.data.repository.CompareRepository
import ru.pelvelor.eldo.data.repository.ContentRepository
import ru.pelvelor.eldo.data.repository.FavoritesLocalRepository
import ru.pelvelor.eldo.data.repository.FavoritesRemoteRepository
import ru.pelvelor.eldo.data.repository.LocalCartRepository
import ru.pelvelor.eldo.data.repository.NetworkRepository
import ru.pelvelor.eldo.data.repository.ProductRepository
import ru.pelvelor.eldo.data.repository.RecentlyViewedRepository
import ru.pelvelor.eldo.data.repository.RegionRepository
import ru.pelvelor.eldo.data.repository.UserRepository
import org.koin.dsl.module
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.lormero.sdk.MobileSdk

/**
 * Подключает реализации репозиторий к контрактам
 */
val repositoryModule = module {

    // Every binding here is a single, so Koin builds it on first request and returns that same
    // instance afterwards. Definitions are resolved lazily, so line order does not matter, but
    // each type passed to get must be declared in a loaded module or that first request fails.
    single<PersonalDataApi> { CyviLiaSender(get<DataSync>()) }
    single<AnalyticsTracker>(definition = AnalyticsTrackerDefinition)
    single<AnalyticsApi> { FirebaseEventTracker(get<AnalyticsTracker>()) }
    single<KeyValueApi> { RemoteConfigWrapper(get<RemoteConfigSource>()) }
    // The remote CatalogApi is written out in full because the bare name is the domain interface
    // bound on this very line, and get<CatalogApi>() would ask for this binding itself. The
    // CompareApi, ContentApi and CartApi lines follow the same rule.
    single<CatalogApi> { CatalogRepository(get<app.api.CatalogApi>(), get<FirebaseRemoteConfig>(), get<EldoAppDB>()) }
    single<ListingApi> { CategoriesRepository(get<BrandCategoryApi>()) }
    single<ProductReviewApi> { ProductRepository(get<CatalogService>()) }
    single<LocationApi> { RegionRepository(get<RegionService>(), get<EldoAppDB>()) }
    single<WishListItemApi> { FavoritesRemoteRepository(get<WishListService>()) }
    single<FavoritesApi> { FavoritesLocalRepository(get<EldoAppDB>()) }
    single<CompareApi> { CompareRepository(get<app.api.CompareApi>(),get<EldoAppDB>()) }
    // AuthStore is a factory, so this repository and AuthRepository each hold their own store
    // instance. Only what is written through SharedPreferences is seen by both.
    single<ProfileApi> { UserRepository(get<UserService>(),get<AuthStore>()) }
    single<ContentApi> { ContentRepository(get<app.api.ContentApi>()) }
    single<LoginApi> { AuthRepository(get<AuthApi>(),get<AuthStore>(),get<EldoAppDB>()) }
    single<CartApi> { CartRepository(get<app.api.CartApi>(),get<CartIdStore>()) }
    single<SubscriptionApi> { LocalCartRepository(get<EldoAppDB>()) }
    single<OnlineStatusApi> { NetworkRepository(get<Context>()) }
    single<SettingsApi> { RecentlyViewedRepository(get<EldoAppDB>()) }
    single<FlagApi> { StoresViewModeWrapper(get<MapViewModeStore>()) }
    single<FraudSdkApi> { FraudSdkTracker(get<MobileSdk>()) }

}

/**
 * Настраивает сторов для доступа к локальным данным
 */
val providersModule = module {

    // Factories build a new store on every get, so a store should keep no state beyond what it
    // reads from and writes to SharedPreferences.
    factory<AuthStore> { UserTokenStorage(get<SharedPreferences>(),get<Gson>()) }
    factory<CartIdStore> { CartIdPreferences(get<SharedPreferences>())}
    factory<EducationalAnimationStore> { EducationalAnimationPreferences(get<SharedPreferences>()) }
    factory<MapViewModeStore> { MapViewModePreferences(get<SharedPreferences>()) }

}
