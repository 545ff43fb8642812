/*
 * Builds the order rows of the profile orders list. Setup runs once per holder and gives
 * orderItems a horizontal layout, a goods adapter and one spacing decoration. The bind block then
 * runs for every order bound: it fills the texts, shows or hides the optional lines, rebuilds the
 * goods tiles and sets the pay button. The goods adapter is the only state kept between binds.
 */
package ru.pelvelor.eldo.presentation.profile.orders.fragments.adapter

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import android.widget.TextView

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer

import app.compare.format.MoneyFormatter
import app.compare.paging.SpacingItemDecoration
import app.datetime.format.DateFormats
import app.profile.orders.items.OrdersListItem
import app.profile.orders.items.ProductListItem
import app.payment.model.PaymentViewModel2

import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setVisibility
import unnamed.OrderItemClickListener

/**
 * Sets up an order row once per holder. The row and its pay button pass the bound order to
 * onItemClick as OrderClicked and PayButtonClicked.
 */
class OrderItemBinder(
    val onItemClick: (PaymentViewModel2.ViewEvent) -> Unit
) : (AdapterDelegateLayoutContainerViewHolder<OrdersListItem.OrderItem>) -> Unit {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<OrdersListItem.OrderItem>) {
        // Built lazily on first access, which happens during setup when it is attached to
        // orderItems, so each holder gets exactly one adapter and the bind block reuses it.
        // OrderGoodsItem rows use item_profile_order_goods and OrderOtherGoodsItem rows use
        // item_profile_order_goods_other.
        val goodsAdapter by lazy {
            ListDelegationAdapter<List<ProductListItem>>(
                adapterDelegateLayoutContainer<ProductListItem.OrderGoodsItem, ProductListItem>(
                    R.layout.item_profile_order_goods,
                    GoodsItemPredicate,
                    GoodsItemCreator
                ) { GoodsItemInitializer(this) },
                adapterDelegateLayoutContainer<ProductListItem.OrderOtherGoodsItem, ProductListItem>(
                    R.layout.item_profile_order_goods_other,
                    OtherGoodsItemPredicate,
                    OtherGoodsItemCreator
                ) { OtherGoodsItemInitializer(this) }
            )
        }

        // Reads holder.item when clicked, so it reports whichever order is currently bound: the
        // row sends OrderClicked and the pay button PayButtonClicked.
        holder.itemView.setOnClickListener(OrderItemClickListener(0, this, holder))
        holder.findViewById<AppCompatButton>(R.id.pay).setOnClickListener(OrderItemClickListener(1, this, holder))
        // Tiles run in a single horizontal line, not reversed.
        holder.findViewById<RecyclerView>(R.id.orderItems).layoutManager = LinearLayoutManager(
            holder.context,
            RecyclerView.HORIZONTAL,
            false
        )
        holder.findViewById<RecyclerView>(R.id.orderItems).adapter = goodsAdapter
        // Added here rather than in bind, so recycling a holder never stacks a second decoration
        // and widens the gaps.
        holder.findViewById<RecyclerView>(R.id.orderItems).addItemDecoration(
            SpacingItemDecoration(
                holder.context,
                R.dimen.margin_0dp,
                R.dimen.margin_4dp,
            )
        )
        holder.bind {
            val orderItem = holder.item
            val order = orderItem.order
            val itemView = holder.itemView
            itemView.findViewById<TextView>(R.id.orderNumber).text =
                holder.getString(R.string.profile_order_number, order.number)
            itemView.findViewById<TextView>(R.id.orderPrice).text =
                holder.getString(R.string.price_format, MoneyFormatter.INSTANCE.formatNumber(order.sum))
            itemView.findViewById<TextView>(R.id.orderStatus).text = order.status
            // Sub-status and credit lines show only when their text is non-null and not blank, but
            // the text is assigned either way.
            itemView.findViewById<TextView>(R.id.orderSubStatus).setVisibility(!order.subStatus.isNullOrBlank())
            itemView.findViewById<TextView>(R.id.orderSubStatus).text = order.subStatus
            // Hidden when there is no expiration date, and the old text is then left as it was,
            // which does not matter while the view is hidden.
            itemView.findViewById<TextView>(R.id.orderExpiration).setVisibility(order.dateExpiration != null)
            order.dateExpiration?.format(DateFormats.dateFormatter)?.let { dateTime ->
                itemView.findViewById<TextView>(R.id.orderExpiration).text =
                    holder.getString(R.string.profile_order_expiration, dateTime)
            }
            itemView.findViewById<TextView>(R.id.orderCredit).setVisibility(!order.creditStatus.isNullOrBlank())
            itemView.findViewById<TextView>(R.id.orderCredit).text = order.creditStatus

            val products = order.imgProducts.map { ProductListItem.OrderGoodsItem(it) }.toMutableList<ProductListItem>()
            // the remaining goods count is shown as an extra tile after the images
            order.countProducts?.let { count ->
                if (count > 0 && (order.imgProducts.isNotEmpty() || order.sum != 0)) {
                    // Example: three images and countProducts 2 give three image tiles plus one
                    // count tile. No images and a sum of 0 give no count tile, even if the count
                    // is 5.
                    products += ProductListItem.OrderOtherGoodsItem(count)
                }
            }
            // The whole tile list is replaced and redrawn on every bind, since a recycled holder
            // may have shown another order.
            with(goodsAdapter) {
                items = products
                notifyDataSetChanged()
            }

            // Only a payStatus of exactly false makes the order payable. If possibleToPay is false
            // the button is hidden; if it is true with any other payStatus, the button stays
            // visible but disabled, with the paid label.
            val canPay = order.possibleToPay && order.payStatus == false
            itemView.findViewById<AppCompatButton>(R.id.pay).setVisibility(order.possibleToPay)
            itemView.findViewById<AppCompatButton>(R.id.pay).isEnabled = canPay
            itemView.findViewById<AppCompatButton>(R.id.pay).text = if(canPay) {
                holder.getString(R.string.profile_order_pay)
            } else {
                holder.getString(R.string.profile_order_payed)
            }
        }
    }
}
