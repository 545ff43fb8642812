/*
 * Shows the coming-bonus total in a list row. Each bind finds the amount TextView in the holder's
 * view and writes the formatted amountComingBonuses of the bound BonusAmount.Coming into it.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.balance

import android.widget.TextView
import app.core.main.ui.common.format.number.formatNumber
import app.profile.bonuses.expiry.BonusAmount
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

/** @see ComingBonusesViewHolderFactory */
class ComingBonusesBinder(
    private val adapter: AdapterDelegateLayoutContainerViewHolder<*>,
) : (List<Any>) -> Unit {

    override fun invoke(it: List<Any>) {
        adapter.itemView.findViewById<TextView>(R.id.comingBonusesAmount).apply {
            // The cast throws ClassCastException if the bound item is any other BonusAmount
            // subtype.
            val amount = (adapter.item as BonusAmount.Coming).amountComingBonuses
            text = amount.formatNumber()
        }
    }

}
