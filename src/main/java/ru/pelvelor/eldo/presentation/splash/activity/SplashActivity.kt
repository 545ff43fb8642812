/*
 * Hosts the splash screen: it inflates a layout holding a navigation host and gives the base
 * activity a route command handler as its view state. Koin resolves that handler with this
 * activity and the host's id.
 */
package ru.pelvelor.eldo.presentation.splash.activity

import android.os.Bundle

import app.navigation.core.CommandHandler
import app.navigation.core.Route

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatActivity as h

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.base.empty.EmptyBaseActivity

class SplashActivity : EmptyBaseActivity() {

    // Router bound to this activity's navigation host
    val router: CommandHandler<Route> by inject(named<h>()) {
        // The qualifier is named after the alias h; the activity and host id are passed as
        // definition parameters.
        parametersOf(this, R.id.navHostFragment)
    }

    /**
     * Returns the router property, which Koin resolves on first access.
     */
    override fun getViewState(): CommandHandler<Route> {
        return router
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
    }
}
