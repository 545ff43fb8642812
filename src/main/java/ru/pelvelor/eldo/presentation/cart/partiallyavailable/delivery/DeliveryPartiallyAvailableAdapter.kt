/*
 * Builds two adapter delegates for a list of DeliveryGroupItem. One draws a selectable delivery
 * group with a radio button and a nested list of the group's goods. The other draws a description
 * row. Taps on a group go through DeliveryGroupClickListener to the supplied action callback,
 * while bind only copies item.selected onto the radio button.
 */
package ru.pelvelor.eldo.presentation.cart.partiallyavailable.delivery

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import app.cart.partiallyavailable.delivery.DeliveryGroupClickListener
import app.cart.partiallyavailable.delivery.DeliveryGroupItem
import app.cart.partiallyavailable.delivery.selection.DeliverySelectionViewModel
import app.cart.summary.cartStoreGoodsDelegates
import app.cart.summary.toGoodsItems
import app.compare.paging.SpacingItemDecoration
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R

fun deliveryGroupDelegateAdapter(onGroupClick: (DeliverySelectionViewModel.Action) -> Unit) =
    adapterDelegateLayoutContainer<DeliveryGroupItem.DeliveryGroup, DeliveryGroupItem>(R.layout.item_delivery_group) {
        // Each view holder gets its own nested adapter, created on first use and reused on later
        // binds.
        val storeProductsAdapter by lazy {
            cartStoreGoodsDelegates()
        }
        // The listener is wired once per view holder, not in bind, and is given this delegate
        // scope rather than a fixed item.
        itemView.findViewById<FrameLayout>(R.id.clicker).setOnClickListener(DeliveryGroupClickListener(onGroupClick, this))
        itemView.findViewById<RecyclerView>(R.id.recyclerView).adapter = storeProductsAdapter
        // The decoration is added once here, because adding it in bind would stack another
        // decoration on every rebind.
        itemView.findViewById<RecyclerView>(R.id.recyclerView)
            .addItemDecoration(SpacingItemDecoration(context, R.dimen.margin_0dp, R.dimen.margin_4dp))
        bind {
            itemView.findViewById<AppCompatRadioButton>(R.id.radioButton).isChecked = item.selected
            val adapter = storeProductsAdapter
            // The nested items are rebuilt from the group's positions on every bind, so a recycled
            // holder shows the new group's goods.
            adapter.items = item.group.positions.toGoodsItems(4)
            adapter.notifyDataSetChanged()
        }
    }

fun descriptionDelegateAdapter() =
    adapterDelegateLayoutContainer<DeliveryGroupItem.Placeholder, DeliveryGroupItem>(R.layout.item_delivery_description) {
        // The description row has no data to bind, so its content comes from the layout alone.
        bind {
        }
    }
