/*
 * Fills a burning-bonuses row with a plural title built from endSum and a day-month subtitle from
 * dateEndSum. Payloads are ignored, so every bind rewrites both texts.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import android.view.View
import android.widget.TextView
import app.feed.adapter.FeedItem
import app.datetime.format.DateFormats
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

internal class BurningBonusesBinder(
    @JvmField val holder: AdapterDelegateLayoutContainerViewHolder<FeedItem.BonusItem.BurningBonuses>
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        // endSum.toInt() only picks the plural form and the unconverted endSum is the format
        // argument, so a fractional 5.9 would choose the form for 5 but still print 5.9.
        holder.findViewById<TextView>(R.id.bonusTitle).text = holder.context.resources.getQuantityString(
            R.plurals.feed_my_events_bonuses_burning_title,
            holder.item.endSum.toInt(),
            holder.item.endSum
        )
        holder.findViewById<TextView>(R.id.bonusSubtitle).text =
            holder.item.dateEndSum.format(DateFormats.dayMonthFormatter)

        // Without a subtitle the title may take up to three lines.
        if (holder.findViewById<TextView>(R.id.bonusSubtitle).visibility != View.VISIBLE) {
            holder.findViewById<TextView>(R.id.bonusTitle).maxLines = 3
        }
    }
}
