/*
 * A router that hands NavigationComponentRouter the activity as lifecycle owner with its fragment
 * manager, and finds the NavController by container id.
 */
package ru.pelvelor.eldo.router.navcomponent.router

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation

open class ActivityNavComponentRouter(
    protected val activity: AppCompatActivity,
    @IdRes protected val containerId: Int,
) : NavigationComponentRouter(
    lifecycleOwner = activity,
    supportFragmentManager = activity.supportFragmentManager
) {

    /**
     * Lazy, so the lookup waits until first access, when the activity's content view must already
     * hold containerId. Otherwise the lookup throws.
     */
    private val lazyNavController: NavController by lazy {
        Navigation.findNavController(activity, containerId)
    }

    /**
     * Although declared nullable, this getter never returns null, since the lazy value is
     * non-null.
     */
    override val navController: NavController?
        get() = lazyNavController

}
