/*
 * Inflates a row layout with the parent's layout params but leaves it unattached, so the
 * RecyclerView adds the view itself.
 */
package ru.pelvelor.eldo.presentation.checkout.store.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object CartStoreGoodsCreateView : (ViewGroup, Int) -> View {

    override fun invoke(parent: ViewGroup, layoutRes: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }
}
