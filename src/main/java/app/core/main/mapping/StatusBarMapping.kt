package app.core.main.mapping

import android.app.Activity
import android.view.Window
import app.mapping.setupNavigationBarWithColor as paintNavigationBar

/** Paints the status bar of this window with [color]. */
fun Window.updateStatusBarColor(color: Int) {
    statusBarColor = color
}

/** Paints the activity's navigation bar with [color] (app.mapping's setupNavigationBarWithColor). */
fun Activity.setupNavigationBarWithColor(color: Int) = paintNavigationBar(color)
