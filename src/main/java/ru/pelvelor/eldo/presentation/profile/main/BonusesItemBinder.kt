/*
 * Fills the bonuses row of the profile list: a click listener is attached once per holder, and
 * each bind sets the cell's title and a bonus-count subtitle.
 */
package ru.pelvelor.eldo.presentation.profile.main

import app.profile.main.adapter.BonusesClickListener
import app.profile.main.adapter.ProfileMainItem
import app.profile.main.state.ProfileMainState
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.uikit.presentation.widgets.CellItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

class BonusesItemBinder(private val callback: (ProfileMainState.Action) -> Unit) : (AdapterDelegateLayoutContainerViewHolder<ProfileMainItem>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<ProfileMainItem>) {
        holder.itemView.setOnClickListener(BonusesClickListener(callback))
        holder.bind {
            holder.findViewById<CellItem>(R.id.profileItem).apply {
                title = context.resources.getString(R.string.profile_main_item_title_bonuses)

                // The cast relies on BonusesItemPredicate sending only Bonuses items here; any
                // other item throws ClassCastException.
                val activeBonusesNum = (holder.item as ProfileMainItem.Bonuses).bonusesNum
                // Only null leaves the subtitle empty; zero still goes through the plurals. For 5,
                // the count both picks the plural form and fills the pattern.
                subtitle = if (activeBonusesNum != null) {
                    context.resources.getQuantityString(
                        R.plurals.profile_main_item_bonuses_subtitle_pattern,
                        activeBonusesNum,
                        activeBonusesNum
                    )
                } else {
                    ""
                }
            }
        }
    }
}
