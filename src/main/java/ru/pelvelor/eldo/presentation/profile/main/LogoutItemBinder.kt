/*
 * Wires the logout row: the click listener is attached once per holder, and the bind block is
 * empty because the row shows no item data.
 */
package ru.pelvelor.eldo.presentation.profile.main

import app.profile.main.adapter.LogoutClickListener
import app.profile.main.adapter.ProfileMainItem
import app.profile.main.state.ProfileMainState
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

class LogoutItemBinder(private val callback: (ProfileMainState.Action) -> Unit) : (AdapterDelegateLayoutContainerViewHolder<ProfileMainItem>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<ProfileMainItem>) {
        holder.itemView.setOnClickListener(LogoutClickListener(callback))
        holder.bind { }
    }
}
