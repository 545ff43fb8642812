package app.shared.core.util

import android.app.Activity
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import app.mapping.navigateBack as navigateBackRoute

/** Paints the activity's status bar with [color]. */
fun Activity.setupStatusBarWithColor(color: Int) {
    window.statusBarColor = color
}

/** Sends the screen one step back (app.mapping's navigateBack). */
fun BaseViewModel<*>.navigateBack() = navigateBackRoute()
