/*
 * On every bind, sets the description view's text from R.string.product_support_about; neither the
 * item nor the payloads are read.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

class PurchaseReturnsBinder(private val holder: AdapterDelegateLayoutContainerViewHolder<*>) : (List<Any>) -> Unit {
    override fun invoke(items: List<Any>) {
        with(holder) {
            findViewById<TextView>(R.id.purchaseReturnsAbout).text = getString(R.string.product_support_about)
        }
    }
}
