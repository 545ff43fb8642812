/*
 * Binds the "all goods" chip that resets the promo filters. Its checked state comes from the item,
 * and clicks go to ResetPromoClickListener, which receives onReset. ChipCheckedListener also
 * receives the chip itself.
 */
package ru.pelvelor.eldo.presentation.calberix.listing.adapter

import app.calberix.listing.adapter.ChipCheckedListener
import app.calberix.listing.adapter.FacetFilterItem
import app.calberix.listing.adapter.ResetPromoClickListener
import com.google.android.material.chip.Chip
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

internal class ResetPromoBinder(
    private val onReset: () -> Unit
) : (AdapterDelegateLayoutContainerViewHolder<FacetFilterItem.AllGoodsItem>) -> Unit {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<FacetFilterItem.AllGoodsItem>) {
        holder.bind {
            with(holder.itemView.findViewById<Chip>(R.id.promoChip)) {
                text = context.resources.getString(R.string.promo_all_goods)
                isChipIconVisible = false
                isChecked = holder.item.isChecked
                // While the chip is checked it is disabled, so the reset can only be tapped when
                // some promo filter is active.
                isEnabled = !holder.item.isChecked
                setOnClickListener(ResetPromoClickListener(onReset))
                setOnCheckedChangeListener(ChipCheckedListener(this))
            }
        }
    }
}
