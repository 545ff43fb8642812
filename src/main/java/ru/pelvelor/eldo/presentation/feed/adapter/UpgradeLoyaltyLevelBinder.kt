/*
 * Fills an UpgradeLoyaltyLevel row with a fixed title and calls setVisibility(false) on the
 * subtitle. It then raises the title's line limit if the subtitle is left not visible. Payloads
 * are ignored.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import android.view.View
import android.widget.TextView
import app.feed.adapter.FeedItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setVisibility

internal class UpgradeLoyaltyLevelBinder(
    @JvmField val holder: AdapterDelegateLayoutContainerViewHolder<FeedItem.BonusItem.UpgradeLoyaltyLevel>
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        holder.findViewById<TextView>(R.id.bonusTitle).text =
            holder.getString(R.string.feed_my_events_bonuses_level_upgrade_title)
        // No subtitle text is set here, so whether the title gets three lines depends only on the
        // visibility this call leaves.
        holder.findViewById<TextView>(R.id.bonusSubtitle).setVisibility(false)

        // Without a subtitle the title may take up to three lines.
        if (holder.findViewById<TextView>(R.id.bonusSubtitle).visibility != View.VISIBLE) {
            holder.findViewById<TextView>(R.id.bonusTitle).maxLines = 3
        }
    }
}
