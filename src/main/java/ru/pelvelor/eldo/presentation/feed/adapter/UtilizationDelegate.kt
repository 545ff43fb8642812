/*
 * Casts the received object to the layout-container holder and attaches UtilizationClickListener,
 * given this delegate, to the utilizationAbout text rather than the whole item. It then registers
 * UtilizationBindAction to fill that same text on bind.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import android.widget.TextView
import app.feed.adapter.UtilizationClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

internal class UtilizationDelegate(@JvmField internal val callback: (Any) -> Unit):Function1<Any,Unit>{
    override fun invoke(it: Any){
        val holder = it as AdapterDelegateLayoutContainerViewHolder<*>
        holder.findViewById<TextView>(R.id.utilizationAbout).setOnClickListener(UtilizationClickListener(this))
        holder.bind(UtilizationBindAction(holder))
    }
}
