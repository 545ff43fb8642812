/*
 * Fills a HowUpgradeLoyaltyLevel row with a fixed title and a subtitle that embeds sumNeedSpend
 * after money formatting. Payloads are ignored, so each bind rewrites both texts.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import android.view.View
import android.widget.TextView
import app.compare.format.MoneyFormatter
import app.feed.adapter.FeedItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

internal class HowUpgradeLoyaltyLevelBinder(
    @JvmField val holder: AdapterDelegateLayoutContainerViewHolder<FeedItem.BonusItem.HowUpgradeLoyaltyLevel>
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        holder.findViewById<TextView>(R.id.bonusTitle).text =
            holder.getString(R.string.feed_my_events_bonuses_how_upgrade_level_title)
        // The amount goes through MoneyFormatter.formatNumber before reaching the template, so the
        // number's appearance is set by that formatter and only its placement by the string
        // resource.
        holder.findViewById<TextView>(R.id.bonusSubtitle).text =
            holder.getString(
                R.string.feed_my_events_bonuses_how_upgrade_level_subtitle,
                MoneyFormatter.INSTANCE.formatNumber(holder.item.sumNeedSpend)
            )

        // Without a subtitle the title may take up to three lines.
        if (holder.findViewById<TextView>(R.id.bonusSubtitle).visibility != View.VISIBLE) {
            holder.findViewById<TextView>(R.id.bonusTitle).maxLines = 3
        }
    }
}
