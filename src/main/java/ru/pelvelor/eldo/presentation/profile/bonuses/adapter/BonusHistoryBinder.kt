/*
 * Binds a bonus history row from BonusesItem.HistoryItem. The row shows the operation type's
 * description as the name, the operation date through dateFormatter, and a signed amount whose
 * colour depends on the type.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

import android.widget.TextView
import app.datetime.format.DateFormats
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.user.UserBonuses.Operation.OperationType
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

internal val BonusHistoryBinder: (holder: AdapterDelegateViewHolder<*>) -> Unit = { holder: AdapterDelegateViewHolder<*> ->
    holder.bind {
        // The name text comes from the type enum's description, not from any field of the
        // operation itself.
        holder.itemView.findViewById<TextView>(R.id.name).text = (holder.item as BonusesItem.HistoryItem).operation.operationType.description
        val date = (holder.item as BonusesItem.HistoryItem).operation.dateOper.format(DateFormats.dateFormatter)
        holder.itemView.findViewById<TextView>(R.id.date).text = date

        // The sign follows the type: for amount 50, ADDED shows "+50" in accent colour, REMOVED
        // shows "-50"; other types show empty text.
        when ((holder.item as BonusesItem.HistoryItem).operation.operationType) {
            OperationType.ADDED -> {
                // sumOper is appended in its plain string form, without the money formatting used
                // on the balance card.
                holder.itemView.findViewById<TextView>(R.id.value).text = "+" + (holder.item as BonusesItem.HistoryItem).operation.sumOper
                // Colour is set in each signed branch because a recycled view may still carry the
                // other type's colour.
                holder.itemView.findViewById<TextView>(R.id.value).setTextColor(holder.getColor(R.color.colorAccent))
            }
            OperationType.REMOVED -> {
                holder.itemView.findViewById<TextView>(R.id.value).text = "-" + (holder.item as BonusesItem.HistoryItem).operation.sumOper
                holder.itemView.findViewById<TextView>(R.id.value).setTextColor(holder.getColor(R.color.secondaryText))
            }
            else -> holder.itemView.findViewById<TextView>(R.id.value).text = ""
        }
    }
}
