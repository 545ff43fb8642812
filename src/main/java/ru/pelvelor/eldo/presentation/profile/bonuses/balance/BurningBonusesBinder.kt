/*
 * Fills a burning-bonus row from the bound BonusAmount.BurningDetail. Its endSum goes, formatted
 * as a number, into the amount view. Its dateEndSum, formatted as day and month, goes into the
 * subtitle string resource.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.balance

import android.widget.TextView
import app.core.main.ui.common.format.number.formatNumber
import app.profile.bonuses.expiry.BonusAmount
import app.datetime.format.DateFormats
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

/** @see BurningBonusesViewHolderFactory */
class BurningBonusesBinder(
    private val adapter: AdapterDelegateLayoutContainerViewHolder<*>,
) : (List<Any>) -> Unit {

    override fun invoke(it: List<Any>) {
        adapter.itemView.findViewById<TextView>(R.id.burningBonusesAmount).apply {
            // The item is cast again in each block, and any other subtype throws
            // ClassCastException.
            text = (adapter.item as BonusAmount.BurningDetail).burningBonuses.endSum.formatNumber()
        }
        adapter.itemView.findViewById<TextView>(R.id.burningBonusesSubtitle).apply {
            // getString puts the formatted date into the resource's format argument, so the
            // resource must declare one.
            text = adapter.getString(
                R.string.bonuses_balance_burning_detail_subtitle,
                (adapter.item as BonusAmount.BurningDetail).burningBonuses.dateEndSum.format(DateFormats.dayMonthFormatter)
            )
        }
    }

}
