/*
 * On every bind, sets the utilizationAbout text to the product_support_about string. Payloads are
 * ignored, so partial rebinds also reset the text.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

class UtilizationBindAction constructor(private val holder:AdapterDelegateLayoutContainerViewHolder<*>):Function1<List<Any>,Unit>{
    override fun invoke(it: List<Any>) {
        holder.findViewById<TextView>(R.id.utilizationAbout).text = holder.getString(R.string.product_support_about)
    }
}
