/*
 * Extension that EldoApp.onCreate calls once. It loads ThreeTen time-zone data, then initialises
 * Firebase from resource options, then starts Koin with the app's module list.
 */
package ru.pelvelor.eldo.common

import app.di.modules.AppModules
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.jakewharton.threetenabp.AndroidThreeTen
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import ru.pelvelor.eldo.EldoApp

fun EldoApp.commonConfiguration() {
    AndroidThreeTen.init(this)
    // The Firebase settings ship as string resources (google_app_id, google_api_key, project_id...).
    FirebaseApp.initializeApp(this, requireNotNull(FirebaseOptions.fromResource(this)))
    // Koin starts last, so the AppModules definitions become resolvable only after this call,
    // which EldoApp relies on when it calls get().
    startKoin {
        androidContext(this@commonConfiguration)
        modules(AppModules.modules)
    }
}
