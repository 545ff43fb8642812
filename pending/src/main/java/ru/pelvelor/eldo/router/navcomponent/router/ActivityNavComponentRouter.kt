package ru.pelvelor.eldo.router.navcomponent.router

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation

open class ActivityNavComponentRouter(
    private val activity: AppCompatActivity,
    @IdRes private val containerId: Int,
) : NavigationComponentRouter(
    context = activity,
    fragmentFactory = activity.supportFragmentManager
) {

    /**
     * Lazy, so the lookup waits until first use, when the activity's views should exist. It is
     * then cached. findNavController throws if containerId has no NavController.
     */
    private val navController: NavController by lazy {
        Navigation.findNavController(activity, containerId)
    }

    override fun getNavController(): NavController = navController

}
