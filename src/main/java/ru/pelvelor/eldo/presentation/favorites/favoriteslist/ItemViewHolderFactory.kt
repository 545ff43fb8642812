/*
 * Inflates a row layout using the parent's context and layout params, with attachToRoot false so
 * attaching the view is left to the caller.
 */
package ru.pelvelor.eldo.presentation.favorites.favoriteslist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

val ItemViewHolderFactory: (parent: ViewGroup, layoutResId: Int) -> View = { parent, layoutResId ->
    LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
}
