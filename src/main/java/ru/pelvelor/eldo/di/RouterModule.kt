/*
 * Registers Koin factories that build a new CommandHandler<Route> on each resolution, chosen by a
 * type-named qualifier; callers pass the host and extras as parameters, destructured by position.
 */
package ru.pelvelor.eldo.di

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation.core.CommandHandler
import app.navigation.core.Route
import app.navigation.component.FragmentNavRouter
import androidx.appcompat.app.AppCompatActivity
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.pelvelor.eldo.presentation.main.MainActivity
import ru.pelvelor.eldo.presentation.main.router.MainNavComponentRouter
import ru.pelvelor.eldo.router.navcomponent.router.ActivityNavComponentRouter

// Each router is qualified by the type of the host that passes itself as the first parameter.
val routerModule = module {
    // Parameters must arrive in this order, the activity and then the Int container id, or
    // destructuring fails.
    factory<CommandHandler<Route>>(qualifier = named<AppCompatActivity>()) { (activity: AppCompatActivity, containerId: Int) ->
        ActivityNavComponentRouter(activity, containerId)
    }

    // Only the activity is passed in; the router's second dependency is resolved from the graph.
    factory<CommandHandler<Route>>(qualifier = named<MainActivity>()) { (activity: MainActivity) ->
        MainNavComponentRouter(activity, get())
    }

    factory<CommandHandler<Route>>(qualifier = named<Fragment>()) { (fragment: Fragment, bundle: Bundle) ->
        FragmentNavRouter(fragment, bundle)
    }
}
