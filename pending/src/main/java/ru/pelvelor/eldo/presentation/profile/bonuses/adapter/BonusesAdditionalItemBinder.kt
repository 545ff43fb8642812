package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

import app.profile.bonuses.adapter.click.AdditionalItemClickListener
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.uikit.presentation.widgets.CellItem
import v0.i.a.f.a

/**
 * The cast throws if the item is not AdditionalItem.
 */
internal class BonusesAdditionalItemBinder(val clickHandler: (a) -> Unit) {

    operator fun invoke(holder: a) {

        // Recreated on each bind; it replaces the previous listener.
        holder.a.setOnClickListener(AdditionalItemClickListener(this@BonusesAdditionalItemBinder, holder))

        holder.x {
            holder.a.findViewById<CellItem>(R.id.bonusAdditionalItem).apply {
                setTitle(holder.B((holder.A() as BonusesItem.AdditionalItem).textResId))
            }
        }
    }
}
