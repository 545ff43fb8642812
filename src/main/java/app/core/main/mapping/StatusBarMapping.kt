package app.core.main.mapping

import android.view.Window

/** Paints the status bar of this window with [color]. */
fun Window.updateStatusBarColor(color: Int) {
    statusBarColor = color
}
