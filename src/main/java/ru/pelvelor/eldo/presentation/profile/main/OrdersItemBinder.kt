/*
 * Fills the orders row: a click listener is attached once per holder, and each bind sets the title
 * and an active-orders subtitle.
 */
package ru.pelvelor.eldo.presentation.profile.main

import app.profile.main.adapter.OrdersClickListener
import app.profile.main.adapter.ProfileMainItem
import app.profile.main.state.ProfileMainState
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.uikit.presentation.widgets.CellItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

class OrdersItemBinder(private val callback: (ProfileMainState.Action) -> Unit) : (AdapterDelegateLayoutContainerViewHolder<ProfileMainItem>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<ProfileMainItem>) {
        holder.itemView.setOnClickListener(OrdersClickListener(callback))
        holder.bind {
            holder.findViewById<CellItem>(R.id.profileItem).apply {
                title = context.resources.getString(R.string.profile_main_item_title_orders)

                // A null count is read as 0 so that a single check covers both cases; the cast
                // relies on OrdersItemPredicate.
                val activeOrdersNum = (holder.item as ProfileMainItem.Orders).ordersNum ?: 0

                // Zero or null leaves the subtitle empty, unlike the bonuses row; for 3, the count
                // picks the plural form and fills the pattern.
                subtitle = if (activeOrdersNum > 0) {
                    context.resources.getQuantityString(
                        R.plurals.profile_main_item_orders_subtitle_pattern,
                        activeOrdersNum,
                        activeOrdersNum
                    )
                } else {
                    ""
                }
            }
        }
    }
}
