/*
 * Inflates the layout whose resource id arrives as viewType into parent without attaching it,
 * because the RecyclerView adds the view itself.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ProductTitleViewCreator : Function2<ViewGroup, Int, View> {
    override fun invoke(parent: ViewGroup, viewType: Int): View {
        val inflater = LayoutInflater.from(parent.context)
        return inflater.inflate(viewType, parent, false)
    }
}
