/*
 * Fills an order row from item.order: the status-change date in day-month form, the number and
 * price through string templates, and the status as raw text. Payloads are ignored, so each bind
 * rewrites all four fields.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import android.widget.TextView
import app.compare.format.MoneyFormatter
import app.feed.adapter.FeedItem
import app.datetime.format.DateFormats
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

internal class OrderEventBinder(
    @JvmField val holder: AdapterDelegateLayoutContainerViewHolder<FeedItem.OrderItem>
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        holder.findViewById<TextView>(R.id.orderDate).text =
            holder.item.order.dateTimeChangeStatus.format(DateFormats.dayMonthFormatter)
        holder.findViewById<TextView>(R.id.orderNumber).text =
            holder.getString(R.string.number, holder.item.order.number)
        // The sum is formatted by MoneyFormatter first and then placed into price_format, which
        // supplies the surrounding text.
        holder.findViewById<TextView>(R.id.orderPrice).text =
            holder.getString(R.string.price_format, MoneyFormatter.INSTANCE.formatNumber(holder.item.order.sum))
        holder.findViewById<TextView>(R.id.orderStatus).text = holder.item.order.status
    }
}
