/*
 * Fills a date header row in the orders list by writing the item's date into orderDate on every
 * bind, formatted with DateFormats.longDateFormatter, so a recycled holder shows its current date.
 */
package ru.pelvelor.eldo.presentation.profile.orders.fragments.adapter

import android.widget.TextView

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

import app.datetime.format.DateFormats
import app.profile.orders.items.OrdersListItem

import ru.pelvelor.eldo.R

val OrdersDateItemBinder: (holder: AdapterDelegateLayoutContainerViewHolder<OrdersListItem.OrdersDateItem>) -> Unit = { holder ->
    holder.bind {
        holder.findViewById<TextView>(R.id.orderDate).text =
            holder.item.date.format(DateFormats.longDateFormatter)
    }
}
