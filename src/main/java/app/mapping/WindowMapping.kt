package app.mapping

import android.app.Activity
import android.app.Dialog
import android.view.Window
import androidx.appcompat.widget.Toolbar

/**
 * Moves the toolbar content below the status bar of [window].
 */
fun Toolbar.applyToolbarTopPadding(window: Window) {
    val resources = window.context.resources
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    val statusBarHeight = if (id > 0) resources.getDimensionPixelSize(id) else 0
    setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
}

fun Activity.setupNavigationBarWithColor(color: Int) {
    window.navigationBarColor = color
}

fun Dialog.setupNavigationBarWithColor(color: Int) {
    window?.navigationBarColor = color
}

/**
 * A target that shows placeholders centered and the loaded image with the view's own scale type.
 */
fun android.widget.ImageView.placeholderCenter(): app.rx.pairing.GlideScaledImageTarget =
    app.rx.pairing.GlideScaledImageTarget(this, android.widget.ImageView.ScaleType.CENTER, scaleType)
