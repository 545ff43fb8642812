/*
 * Inflates an item layout into the parent's context without attaching it, as RecyclerView
 * requires.
 */
package ru.pelvelor.eldo.presentation.calberix.listing.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal val ResetPromoInflater: (parent: ViewGroup, layoutId: Int) -> View = { parent, layoutId ->
    LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}
