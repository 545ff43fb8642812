/*
 * Inflates the given layout with the parent's context, using attachToRoot false so the adapter
 * attaches the view itself.
 */
package ru.pelvelor.eldo.presentation.checkout.thx.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ProductCreateView : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutRes: Int): View {
        return LayoutInflater.from(parent.context)
            .inflate(layoutRes, parent, false)
    }
}
