package ru.pelvelor.eldo.presentation.region.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.navigation.core.CommandHandler
import app.navigation.core.Route
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.base.empty.EmptyBaseActivity

/**
 * Region selection on a first start (R.id.regionActivity, opened by the splash when no region is
 * saved): hosts SelectRegionFragment through the region graph (canBack false); once a region is
 * chosen the screen goes on to the main activity (R.id.action_to_mainActivity).
 */
class RegionActivity : EmptyBaseActivity() {

    // Router bound to this activity's navigation host, like the splash's
    val router: CommandHandler<Route> by inject(named<AppCompatActivity>()) {
        parametersOf(this, R.id.navHostFragment)
    }

    override fun getViewState(): CommandHandler<Route> {
        return router
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This layout holds navHostFragment with the region graph.
        setContentView(R.layout.activity_region)
    }

    /** The region screen's back arrow (the home item) does what the system back does. */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
