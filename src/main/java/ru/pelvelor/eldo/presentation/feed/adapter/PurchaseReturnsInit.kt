/*
 * Runs once per created purchase-returns holder. The description view gets a click listener built
 * from this instance, which exposes action, and the binder is registered to set the description
 * text on each bind.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import android.widget.TextView
import app.feed.adapter.PurchaseReturnsClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

class PurchaseReturnsInit(val action: (Any) -> Unit) : (AdapterDelegateLayoutContainerViewHolder<*>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<*>) {

        with(holder) {

            findViewById<TextView>(R.id.purchaseReturnsAbout).setOnClickListener(PurchaseReturnsClickListener(this@PurchaseReturnsInit))

            // привязка текста описания
            bind(PurchaseReturnsBinder(this@with))
        }
    }
}
