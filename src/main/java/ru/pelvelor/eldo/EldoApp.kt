/*
 * Application entry point: on process start it runs the shared setup, plants a file-logging Timber
 * tree, sets the MapKit API key and starts AppsFlyer tracking.
 */
package ru.pelvelor.eldo

import android.app.Application
import android.content.Context
import app.mapping.AppsFlyerListener
import app.mapping.FileLogTree
import com.appsflyer.AppsFlyerLib
import com.yandex.mapkit.MapKitFactory
import org.koin.android.ext.android.get
import ru.pelvelor.eldo.common.commonConfiguration
import timber.log.Timber

class EldoApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // Must run first, because it starts Koin and initialiseTimber resolves a dependency
        // through get().
        commonConfiguration()
        initialiseTimber(applicationContext)

        MapKitFactory.setApiKey("YOUR_MAPKIT_API_KEY")

        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", AppsFlyerListener(), this).startTracking(this)
    }

    private fun initialiseTimber(context: Context) {
        Timber.plant(FileLogTree(context, get()))
    }
}
