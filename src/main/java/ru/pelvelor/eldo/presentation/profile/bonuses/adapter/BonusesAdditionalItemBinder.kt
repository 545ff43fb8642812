/*
 * Binds a BonusesItem.AdditionalItem row. A click listener, given both this binder and the holder,
 * is attached once to the whole row, and each bind sets the CellItem title from the item's string
 * resource id.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

import app.profile.bonuses.adapter.click.AdditionalItemClickListener
import app.profile.bonuses.userflow.BonusesScreen
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.uikit.presentation.widgets.CellItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

internal class BonusesAdditionalItemBinder(val clickHandler: (BonusesScreen.Event) -> Unit) {

    operator fun invoke(holder: AdapterDelegateViewHolder<*>) {

        holder.itemView.setOnClickListener(AdditionalItemClickListener(this@BonusesAdditionalItemBinder, holder))

        holder.bind {
            holder.itemView.findViewById<CellItem>(R.id.bonusAdditionalItem).apply {
                // textResId must name an existing string resource; getString resolves it again on
                // every bind.
                title = holder.getString((holder.item as BonusesItem.AdditionalItem).textResId)
            }
        }
    }
}
