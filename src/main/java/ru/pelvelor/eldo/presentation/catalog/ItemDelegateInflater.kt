/*
 * Inflates the Int argument as a layout resource in the parent's context, with attachToRoot false
 * so the RecyclerView attaches the row itself.
 */
package ru.pelvelor.eldo.presentation.catalog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ItemDelegateInflater : (ViewGroup, Int) -> View {

    override fun invoke(parent: ViewGroup, viewType: Int): View = LayoutInflater.from(parent.context).inflate(
            viewType,
            parent,
            false
    )
}
