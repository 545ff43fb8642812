package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

import android.widget.TextView
import app.datetime.format.DateFormats
import ru.pelvelor.eldo.R
import v0.i.a.f.a

/**
 * Every cast assumes BonusesItem.HistoryItem; any other item throws ClassCastException.
 */
internal val BonusHistoryBinder: (holder: a) -> Unit = { holder: a ->
    holder.x {
        holder.a.findViewById<TextView>(R.id.name).text = (holder.A() as BonusesItem.HistoryItem).operation.type.title
        val date = (holder.A() as BonusesItem.HistoryItem).operation.date.format(DateFormats.dateFormatter)
        holder.a.findViewById<TextView>(R.id.date).text = date

        // The sign follows the type: for amount 50, STANDARD shows "+50" in accent colour, BURN
        // shows "-50"; other types show empty text.
        when ((holder.A() as BonusesItem.HistoryItem).operation.type) {
            EarnType.STANDARD -> {
                holder.a.findViewById<TextView>(R.id.value).text = "+" + (holder.A() as BonusesItem.HistoryItem).operation.amount
                holder.a.findViewById<TextView>(R.id.value).setTextColor(holder.y(R.color.colorAccent))
            }
            EarnType.BURN -> {
                holder.a.findViewById<TextView>(R.id.value).text = "-" + (holder.A() as BonusesItem.HistoryItem).operation.amount
                holder.a.findViewById<TextView>(R.id.value).setTextColor(holder.y(R.color.secondaryText))
            }
            else -> holder.a.findViewById<TextView>(R.id.value).text = ""
        }
    }
}
