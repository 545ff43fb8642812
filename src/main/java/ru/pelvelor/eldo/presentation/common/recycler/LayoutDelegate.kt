/*
 * Claims every null slot of an item list for one fixed layout. The row holder is an anonymous
 * ViewHolder with no fields, so no data ever reaches the row and binding does nothing.
 */
package ru.pelvelor.eldo.presentation.common.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * Rows for the placeholders (null items) of a paged list, inflated from [layout] and never bound.
 */
class LayoutDelegate<T>(@LayoutRes private val layout: Int) : AdapterDelegate<List<T>>() {

    /**
     * Only null items match, so in an adapter with other delegates the null slots fall here; a
     * list with no nulls never uses this delegate.
     */
    override fun isForViewType(items: List<T>, position: Int): Boolean = items[position] == null

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}

    /**
     * A null item has nothing to show, so the inflated layout stays as it is.
     */
    override fun onBindViewHolder(
        items: List<T>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) = Unit
}
