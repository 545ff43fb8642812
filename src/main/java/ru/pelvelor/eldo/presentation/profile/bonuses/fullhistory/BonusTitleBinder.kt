/*
 * Fills a Balance row. The bonus total goes through the shared money formatter, and the start date
 * is shown in the long date format inside a string resource.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.fullhistory

import android.widget.TextView
import app.compare.format.MoneyFormatter
import app.datetime.format.DateFormats
import app.profile.bonuses.item.BonusesBalanceItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

class BonusTitleBinder(
    private val holder: AdapterDelegateLayoutContainerViewHolder<BonusesBalanceItem.Balance>
) : (List<Any>) -> Unit {
    /**
     * Payloads are ignored, so every call rebinds both views in full.
     */
    override fun invoke(payloads: List<Any>) {
        val amount = holder.itemView.findViewById<TextView>(R.id.bonus)
        amount.text = MoneyFormatter.INSTANCE.formatNumber(holder.item.amountBonuses)

        // The dateStart view changes only when format gives a non-null string. Otherwise it keeps
        // old text, which in a reused row may belong to another item.
        holder.item.dateStart.format(DateFormats.longDateFormatter)?.let { dateStart ->
            val dateStartView = holder.itemView.findViewById<TextView>(R.id.dateStart)
            dateStartView.text = holder.getString(R.string.bonuses_total_bonuses, dateStart)
        }
    }
}
