/*
 * Fills the profile header, switching between a signed-in and a signed-out look depending on
 * whether the item carries a user. Three click listeners are attached once per holder, outside
 * bind, each with its own index passed to the shared callback. The bind block then toggles the
 * avatar and both greetings, and fills the region, the greeting and the highlighted prompt every
 * time an item is bound.
 */
package ru.pelvelor.eldo.presentation.profile.main

import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import app.profile.main.adapter.ProfileMainItem
import app.profile.main.state.ProfileMainState
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setHighlightText
import ru.pelvelor.eldo.extension.setVisibility
import unnamed.ProfileHeaderClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

class HeaderItemBinder(private val callback: (ProfileMainState.Action) -> Unit) : (AdapterDelegateLayoutContainerViewHolder<ProfileMainItem>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<ProfileMainItem>) {
        holder.findViewById<TextView>(R.id.inactiveWelcomeTitle).setOnClickListener(ProfileHeaderClickListener(0, callback))
        holder.findViewById<TextView>(R.id.city).setOnClickListener(ProfileHeaderClickListener(1, callback))
        holder.findViewById<ImageView>(R.id.locationIcon).setOnClickListener(ProfileHeaderClickListener(2, callback))
        holder.bind {
            val header = holder.item as ProfileMainItem.Header
            // A non-null user alone marks the header active, whether or not its first name is set.
            val isActive = header.user != null

            holder.findViewById<ImageView>(R.id.avatar).apply {
                isEnabled = isActive
            }

            holder.findViewById<TextView>(R.id.activeWelcomeTitle).apply {
                setVisibility(isActive)
            }

            holder.findViewById<TextView>(R.id.inactiveWelcomeTitle).apply {
                setVisibility(!isActive)
            }

            // With a null region the city text is not touched, so it keeps whatever it last
            // showed.
            header.region?.let { region ->
                holder.findViewById<TextView>(R.id.city).apply {
                    text = region
                }
            }

            // Skipped when the user or its first name is null; with a user but no first name, the
            // visible greeting keeps its earlier text.
            header.user?.firstName?.let { firstName ->
                holder.findViewById<TextView>(R.id.activeWelcomeTitle).apply {
                    text = holder.getString(R.string.profile_main_header_active_title, firstName)
                }
            }

            holder.findViewById<TextView>(R.id.inactiveWelcomeTitle).apply {
                setHighlightText(
                    holder.getString(R.string.profile_main_header_inactive_title),
                    holder.getString(R.string.profile_main_header_inactive_title_highlight),
                    ForegroundColorSpan(holder.getColor(R.color.colorAccent))
                )
            }
        }
    }
}
