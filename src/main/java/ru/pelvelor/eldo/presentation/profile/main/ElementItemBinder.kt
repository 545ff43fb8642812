/*
 * Fills plain profile rows whose title depends only on the item's event and whose subtitle is
 * always empty; the click listener, set once per holder, also receives the holder.
 */
package ru.pelvelor.eldo.presentation.profile.main

import app.profile.main.adapter.ElementClickListener
import app.profile.main.adapter.ProfileMainItem
import app.profile.main.state.ProfileMainState
import app.profile.main.state.ProfileMainState.Action.Reviews
import app.profile.main.state.ProfileMainState.Action.Settings2
import app.profile.main.state.ProfileMainState.Action.Support
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.uikit.presentation.widgets.CellItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

class ElementItemBinder(private val callback: (ProfileMainState.Action) -> Unit) : (AdapterDelegateLayoutContainerViewHolder<ProfileMainItem>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<ProfileMainItem>) {
        holder.itemView.setOnClickListener(ElementClickListener(callback, holder))
        holder.bind {
            holder.findViewById<CellItem>(R.id.profileItem).apply {
                // The cast relies on ElementItemPredicate passing only SimpleElement items; any
                // other item throws ClassCastException.
                val profileItem = holder.item as ProfileMainItem.SimpleElement

                // The title resource is chosen by the event's type; any event other than the three
                // listed falls back to R.string.empty_string.
                val titleRes = when (profileItem.event) {
                    is Support -> R.string.profile_main_item_title_notifications
                    is Settings2 -> R.string.profile_main_item_title_stores
                    is Reviews -> R.string.profile_main_item_title_support
                    else -> R.string.empty_string
                }

                title = context.resources.getString(titleRes)
                // Set on every bind, so a recycled cell shows no subtitle left over from an
                // earlier item.
                subtitle = ""
            }
        }
    }
}
