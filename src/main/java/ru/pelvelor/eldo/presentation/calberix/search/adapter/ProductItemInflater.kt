/*
 * Inflates a row from the parent's context with attachToRoot false, since RecyclerView attaches
 * rows itself.
 */
package ru.pelvelor.eldo.presentation.calberix.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

val ProductItemInflater: (parent: ViewGroup, layoutId: Int) -> View = { parent, layoutId ->
    LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}
