package ru.pelvelor.eldo.presentation.product.gbp.gbpbottomsheet

import androidx.lifecycle.Observer
import app.gbp.list.GbpListItem
import v0.i.a.e

class GbpListObserver<T>(private val adapter: e<List<GbpListItem>>) : Observer<T> {

    override fun onChanged(it: T) {
        // Every emission replaces the whole list and redraws all rows.
        adapter.e = it as (List<GbpListItem>)
        adapter.notifyDataSetChanged()
    }
}
