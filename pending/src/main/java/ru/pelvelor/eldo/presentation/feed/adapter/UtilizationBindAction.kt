package ru.pelvelor.eldo.presentation.feed.adapter

import android.widget.TextView
import v0.i.a.f.a
import ru.pelvelor.eldo.R

class UtilizationBindAction constructor(private val holder:a):Function1<List<Any>,Unit>{
    override fun invoke(it: List<Any>) {
        // The text comes from a fixed string resource, so payloads never change it.
        holder.itemView.findViewById<TextView>(R.id.utilizationAbout).text = holder.B(R.string.product_support_about)
    }
}
