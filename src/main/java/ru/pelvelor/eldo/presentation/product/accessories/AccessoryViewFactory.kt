/*
 * Inflates a row layout by id using the parent's context, without attaching it to the parent, so
 * attachment is left to the caller.
 */
package ru.pelvelor.eldo.presentation.product.accessories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object AccessoryViewFactory : Function2<ViewGroup, Int, View> {
    override fun invoke(parent: ViewGroup, layoutId: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}
