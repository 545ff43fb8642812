/*
 * Inflates the requested layout with the parent's context, giving the view the parent's layout
 * params without attaching it.
 */
package ru.pelvelor.eldo.presentation.products

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.internal.Lambda

class ProductValueLayoutContainerCreateViewHolder2 : Lambda<Any?>(2), Function2<ViewGroup, Int, Any?> {

    /**
     * Passing false leaves attaching the view to the caller.
     */
    override fun invoke(parent: ViewGroup, layout: Int): Any? =
        LayoutInflater.from(parent.context).inflate(
            layout,
            parent,
            false
        )
}
