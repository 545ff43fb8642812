package ru.pelvelor.eldo.common

import app.di.modules.AppModules
import com.jakewharton.threetenabp.AndroidThreeTen
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import ru.pelvelor.eldo.EldoApp

fun EldoApp.commonConfiguration() {
    AndroidThreeTen.init(this)
    startKoin {
        androidContext(this@commonConfiguration)
        modules(AppModules.modules)
    }
}
