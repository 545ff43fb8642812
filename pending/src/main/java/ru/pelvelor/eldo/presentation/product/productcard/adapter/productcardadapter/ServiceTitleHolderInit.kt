package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.widget.TextView
import app.product.card.delegates.ProductBlock
import ru.pelvelor.eldo.R
import v0.i.a.f.a

object ServiceTitleHolderInit : (a<*>) -> Unit {
    override fun invoke(holder: a<*>) = holder.x {
        // The cast throws ClassCastException if this holder ever gets a block other than
        // ServiceTitleBlock.
        val block = holder.A() as ProductBlock.ServiceTitleBlock
        holder.itemView.findViewById<TextView>(R.id.productTitle).text = block.productDetails.title
    }
}
