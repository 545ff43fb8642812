package ru.pelvelor.eldo.presentation.checkout.thx.adapter

import app.payment.items.PaymentItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R

/** A product of the order: its picture and, above one, the quantity . */
fun productAdapterDelegate(): AdapterDelegate<List<PaymentItem>> =
    adapterDelegateLayoutContainer<PaymentItem.ProductItem, PaymentItem>(
        R.layout.item_thx_product, ProductIsMatchPredicate, ProductCreateView
    ) { ProductBind(this) }

/** The "+N" row that stands for the order's positions past the fifth. */
fun otherProductsAdapterDelegate(): AdapterDelegate<List<PaymentItem>> =
    adapterDelegateLayoutContainer<PaymentItem.OtherItem, PaymentItem>(
        R.layout.item_thx_other, OtherProductsIsMatchPredicate, OtherProductsCreateView
    ) { OtherProductsBind(this) }
