package ru.pelvelor.eldo.presentation.profile.orders.fragments.adapter

import app.payment.model.PaymentViewModel2
import app.profile.orders.items.OrdersListItem
import app.profile.orders.items.ProductDiffCallback
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.hannesdorfmann.adapterdelegates4.paging.PagedListDelegationAdapter
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.R

/**
 * The paged orders list: date headers and order rows. Order rows send their clicks to
 * [onItemClick]; [scope] is the screen's lifecycle scope the list lives in.
 */
@Suppress("UNUSED_PARAMETER")
fun profileOrdersAdapter(
    scope: CoroutineScope,
    onItemClick: (PaymentViewModel2.ViewEvent) -> Unit
): PagedListDelegationAdapter<OrdersListItem> =
    PagedListDelegationAdapter(
        ProductDiffCallback() as DiffUtil.ItemCallback<OrdersListItem>,
        adapterDelegateLayoutContainer<OrdersListItem.OrdersDateItem, OrdersListItem>(
            R.layout.item_profile_order_date,
            OrdersDateIsType,
            OrdersDateInflater
        ) { OrdersDateItemBinder(this) },
        adapterDelegateLayoutContainer<OrdersListItem.OrderItem, OrdersListItem>(
            R.layout.item_profile_order,
            OrderItemIsType,
            OrderItemInflater
        ) { OrderItemBinder(onItemClick)(this) }
    )
