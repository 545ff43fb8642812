/*
 * Registers the app's shared dependencies in one Koin module: a Gson instance, two OkHttp clients
 * with a Retrofit built on each, Firebase services, the Room database, shared preferences, the
 * mobile SDK and performance traces. Definitions resolve each other through get(), so the default
 * Retrofit gets the client carrying the token authenticator, while the "authClient" and
 * "authRetrofit" pair is built without it. Most entries are singletons created on first request,
 * and only traces are built anew for each request.
 */
package ru.pelvelor.eldo.di

import android.content.Context
import androidx.room.Room
import app.core.base.data.network.adapter.CallbackAdapterFactory
import app.converter.UnitConverterFactory
import app.mapping.AppOkHttpClientBuilder
import app.mapping.PerformanceTrace
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.LongSerializationPolicy
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lormero.sdk.MobileSdk
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.common.BaseOkHttpClientBuilder
import ru.pelvelor.eldo.data.db.EldoAppDB
import timber.log.Timber
import com.google.firebase.perf.FirebasePerformance

val applicationModule = module {
    single {
        GsonBuilder()
            .setDateFormat("dd.MM.yyyy HH:mm")
            .setLongSerializationPolicy(LongSerializationPolicy.DEFAULT)
            .create()
    }
    // The unqualified client sets the builder's tokenAuthenticator, which OkHttp calls when a
    // response comes back 401.
    single {
        val builder: BaseOkHttpClientBuilder = AppOkHttpClientBuilder()
        builder
            .newClientBuilder()
            .apply {
                authenticator(builder.tokenAuthenticator)
            }
            .build()
    }
    // Built by the same builder but with no authenticator; "authRetrofit" below uses this client.
    single(named("authClient")) { AppOkHttpClientBuilder().newClientBuilder().build() }
    single { buildRetrofit(get(), get()) }
    single(named("authRetrofit")) { buildRetrofit(get(named("authClient")), get()) }
    single<FirebasePerformance> { FirebasePerformance.getInstance() }
    // Values the app reads before (or without) a fetch come from the defaults shipped with the app.
    single<FirebaseRemoteConfig> {
        FirebaseRemoteConfig.getInstance().apply { setDefaultsAsync(R.xml.remote_config_defaults) }
    }
    // When a schema change has no migration, Room drops and rebuilds the tables, and all stored
    // data is lost.
    single<EldoAppDB> {
        Room.databaseBuilder(
            get<Context>().applicationContext,
            EldoAppDB::class.java,
            "eldoapp.db"
        ).fallbackToDestructiveMigration()
            .build()
    }
    single { get<Context>().getSharedPreferences("sharedPref", Context.MODE_PRIVATE) }
    // If SDK setup throws, the error is logged and this definition yields null.
    single {
        val context = get<Context>()
        try {
            MobileSdk.init(context.applicationContext)
                .setTargetURL(context.getString(R.string.mobile_sdk_target_url))
                .setCustomerId(context.getString(R.string.mobile_sdk_customer_id))
                .setMaxPackagesPerCert(1)
                .setKeepAliveTimeout(40)
                .run()
        } catch (ex: Exception) {
            Timber.e(ex)
            null
        }
    }
    // Callers pass the trace name as a parameter.
    factory { (name: String) -> PerformanceTrace(get(), name) }
}

/**
 * Retrofit tries converters in the order they are added, so UnitConverterFactory gets each type
 * before Gson does.
 */
fun buildRetrofit(localClient: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
    .baseUrl("http://stub.ru")
    .addCallAdapterFactory(CallbackAdapterFactory(gson))
    .addConverterFactory(UnitConverterFactory.INSTANCE)
    .addConverterFactory(GsonConverterFactory.create(gson))
    .client(localClient)
    .build()
