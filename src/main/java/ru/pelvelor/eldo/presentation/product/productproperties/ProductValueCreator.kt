/*
 * Inflates the layout whose resource id arrives as viewType, with layout params from parent. It
 * does not attach the view, because RecyclerView attaches item views itself.
 */
package ru.pelvelor.eldo.presentation.product.productproperties

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ProductValueCreator :
    Function2<@ParameterName(name = "parent") ViewGroup,
        @ParameterName(name = "viewType") Int,
        View> {

    override operator fun invoke(parent: ViewGroup, viewType: Int): View =
        LayoutInflater.from(parent.context).inflate(viewType, parent, false)
}
