/*
 * Pushes each observed value into the list adapter. It casts the value to a list of items without
 * a check and redraws every row.
 */
package ru.pelvelor.eldo.presentation.product.gbp.gbpbottomsheet

import androidx.lifecycle.Observer
import app.gbp.list.GbpListItem
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter as e

class GbpListObserver<T>(private val adapter: e<List<GbpListItem>>) : Observer<T> {

    override fun onChanged(it: T) {
        adapter.items = it as (List<GbpListItem>)
        adapter.notifyDataSetChanged()
    }
}
