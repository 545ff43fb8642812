package ru.pelvelor.eldo.extension

import android.view.View

/**
 * Shows the view, or hides it keeping its place in the layout.
 */
fun View.setShown(shown: Boolean) {
    visibility = if (shown) View.VISIBLE else View.INVISIBLE
}
