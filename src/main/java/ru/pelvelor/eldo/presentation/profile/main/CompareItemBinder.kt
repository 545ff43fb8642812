/*
 * Fills the compare row: a click listener is attached once per holder, and each bind sets the
 * title and a subtitle listing the compared categories.
 */
package ru.pelvelor.eldo.presentation.profile.main

import app.profile.main.adapter.CompareClickListener
import app.profile.main.adapter.ProfileMainItem
import app.profile.main.state.ProfileMainState
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.uikit.presentation.widgets.CellItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

class CompareItemBinder(private val callback: (ProfileMainState.Action) -> Unit) : (AdapterDelegateLayoutContainerViewHolder<ProfileMainItem>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<ProfileMainItem>) {
        holder.itemView.setOnClickListener(CompareClickListener(callback))
        holder.bind {
            holder.findViewById<CellItem>(R.id.profileItem).apply {
                val compareItem = holder.item as ProfileMainItem.Compare
                title = context.resources.getString(R.string.profile_main_item_title_compare)
                // A null or empty list gives an empty subtitle; otherwise each category is
                // formatted with its name and product count and the results are joined by ", ", so
                // two categories give two comma-separated parts.
                subtitle = compareItem.compareCategories?.takeIf { it.isNotEmpty() }?.joinToString(", ") {
                    context.getString(R.string.profile_main_item_compare_subtitle_pattern, it.categoryName, it.productsNum)
                } ?: ""
            }
        }
    }
}
