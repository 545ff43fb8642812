/*
 * Inflates the given layout id using the parent's context, without attaching the view to the
 * parent, and returns it typed as Any.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

object CartAccessoryViewCreator : Function2<ViewGroup, Int, Any> {
    override fun invoke(parent: ViewGroup, layoutId: Int): Any {
        return LayoutInflater.from(parent.context)
            .inflate(
                layoutId,
                parent,
                false
            )
    }
}
